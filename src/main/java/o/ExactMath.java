/*
 * These are static wrappers over Math's exact arithmetic, which throw ArithmeticException instead
 * of wrapping silently on int or long overflow.
 */
package o;

public final class ExactMath {

    public static final long multiplyExact(long x, long y) {
        return Math.multiplyExact(x, y);
    }

    public static final int multiplyExact(int x, int y) {
        return Math.multiplyExact(x, y);
    }

    public static final long addExact(long x, long y) {
        return Math.addExact(x, y);
    }
}
