/*
 * Static array helpers: a generic copy that delegates to Arrays.copyOf, and null checks that
 * return their argument so calls can be chained.
 */
package o;

public final class ObjectArrayUtils
{
    public static <T> T[] copyOf(final T[] array, final int n) {
        return java.util.Arrays.copyOf(array, n);
    }
    
    static Object[] checkAllNotNull(final Object... array) {
        return checkAllNotNull(array, array.length);
    }
    
    /**
     * Checks only the first n slots, so entries at index n or beyond may be null.
     */
    static Object[] checkAllNotNull(final Object[] array, final int n) {
        for (int i = 0; i < n; ++i) {
            checkNotNull(array[i], i);
        }
        return array;
    }
    
    static Object checkNotNull(final Object o, final int i) {
        if (o == null) {
            throw new NullPointerException("at index " + i);
        }
        return o;
    }
}
