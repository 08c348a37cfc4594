/*
 * Stand-in for Kawa 1.x's kawa.standard.Scheme: only numGrt, Scheme's ">" on two numbers.
 */
package kawa.standard;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class Scheme extends ModuleBody {
    public static final ModuleMethod numGrt = new ModuleMethod(new Scheme(), 1, ">", 8194);

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        // Only two arguments are compared; Scheme's > takes any number.
        return ((Number) args[0]).doubleValue() > ((Number) args[1]).doubleValue();
    }
}
