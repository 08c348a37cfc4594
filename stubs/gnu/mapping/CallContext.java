/*
 * Stand-in for Kawa 1.x's gnu.mapping.CallContext: what a module's match stores for the call,
 * pc choosing apply0 (0) or apply1 (1).
 */
package gnu.mapping;

public class CallContext {
    public Object value1;
    public Object proc;
    public int pc;
}
