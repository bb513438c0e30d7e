/*
 * Static helpers that wrap primitive boolean, int, long and float values in their boxed wrapper
 * types.
 */
package app;

public final class BoxingHelper {
    public static final Boolean boxBoolean(final boolean b) {
        return b;
    }

    public static final Integer boxInt(final int i) {
        return new Integer(i);
    }

    public static final Long boxLong(final long l) {
        return new Long(l);
    }

    public static final Float boxFloat(final float f) {
        return new Float(f);
    }
}
