/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: "+" as a procedure. Whole numbers add up to a
 * Long, anything else to a Double.
 */
package gnu.kawa.functions;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class AddOp extends ModuleBody {
    public static final ModuleMethod $Pl = new ModuleMethod(new AddOp(), 1, "+", -4096);

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        long whole = 0;
        double sum = 0;
        boolean allWhole = true;
        for (Object arg : args) {
            Number number = (Number) arg;
            allWhole &= number instanceof Integer || number instanceof Long;
            // Long sums wrap on overflow here; Kawa's exact integers do not.
            whole += number.longValue();
            sum += number.doubleValue();
        }
        return allWhole ? (Object) whole : (Object) sum;
    }
}
