/*
 * True when d is nonzero and d2 exceeds it; negative d passes.
 */
package o;

public final class ThresholdUtils {
    public static final boolean isPositiveAndGreater(double d, double d2) {
        return d != 0.0d && d2 > d;
    }
}
