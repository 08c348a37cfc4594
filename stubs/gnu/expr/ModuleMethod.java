/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a ModuleBody, known by its
 * selector. Calling it runs the module's match0/match1, then apply0/apply1 as the match set pc;
 * calls with more arguments go to applyN.
 */
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    private final ModuleBody module;
    public final int selector;

    /**
     * Unlike Kawa, name and numArgs are ignored here, so arity goes unchecked.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    public Object applyN(Object... args) throws Throwable {
        if (args.length > 1) {
            return module.applyN(this, args);
        }
        CallContext context = new CallContext();
        if (args.length == 0) {
            module.match0(this, context);
        } else {
            module.match1(this, args[0], context);
        }
        return context.pc == 0 ? module.apply0(this) : module.apply1(this, context.value1);
    }
}
