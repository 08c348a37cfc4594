/*
 * Stand-in for Kawa 1.x's gnu.lists.LList: Scheme lists of Pairs ending in Empty, as the compiled
 * blocks build their argument lists.
 */
package gnu.lists;

public class LList {
    public static final LList Empty = new LList();

    public static Pair list1(Object x1) {
        return new Pair(x1, Empty);
    }

    public static Pair list2(Object x1, Object x2) {
        return new Pair(x1, list1(x2));
    }

    public static Pair list3(Object x1, Object x2, Object x3) {
        return new Pair(x1, list2(x2, x3));
    }

    public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
        return new Pair(x1, list3(x2, x3, x4));
    }

    /** Links a new last pair holding x1 after the given last pair, and returns the new one. */
    public static Pair chain1(Pair last, Object x1) {
        Pair added = list1(x1);
        last.cdr = added;
        return added;
    }

    public static Pair chain4(Pair last, Object x1, Object x2, Object x3, Object x4) {
        return chain1(chain1(chain1(chain1(last, x1), x2), x3), x4);
    }
}
