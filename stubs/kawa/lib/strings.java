/*
 * Stand-in for Kawa 1.x's kawa.lib.strings: string-append, as a procedure (string$Mnappend) and as
 * a method (stringAppend). Like App Inventor's join, it writes numbers and other values as text.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class strings extends ModuleBody {
    public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

    public static String stringAppend(Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            // Non-strings are written as text here; Kawa's string-append rejects them.
            text.append(arg);
        }
        return text.toString();
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        return stringAppend(args);
    }
}
