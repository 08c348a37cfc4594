/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleBody (Kawa is not served in this version): a module whose
 * procedures are ModuleMethods told apart by selector. A module overrides matchN/applyN for its own
 * selectors; the defaults accept the call and send it on to applyN.
 */
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public int match0(ModuleMethod method, CallContext context) {
        context.proc = method;
        context.pc = 0;
        return 0;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        context.value1 = arg1;
        context.proc = method;
        context.pc = 1;
        return 0;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] {arg1});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.selector + " of " + args.length + " arguments in " + getClass().getName());
    }
}
