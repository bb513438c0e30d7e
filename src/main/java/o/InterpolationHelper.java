/*
 * Provides shared time interpolators and linear interpolation helpers for animation values. lerp
 * maps a fraction onto a range, and lerpInt rounds that result to an int. clampedLerp first turns
 * a position between two bounds into a fraction.
 */
package o;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class InterpolationHelper {
    /**
     * Shared instances, created once when the class loads.
     */
    public static final TimeInterpolator LINEAR = new LinearInterpolator();

    public static final TimeInterpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    public static int lerpInt(int startValue, int endValue, float fraction) {
        // Only the offset is rounded: lerpInt(0, 10, 0.25f) gives 0 + round(2.5f) = 3. Fractions
        // outside 0..1 extrapolate past the ends.
        return startValue + Math.round(fraction * (endValue - startValue));
    }

    /**
     * Holds the result at either end. For example, clampedLerp(0, 100, 10, 20, 15) gives 50, while
     * x = 5 gives 0. If x1 equals x2, every x hits one of the first two returns, so the division
     * is never reached.
     */
    public static float clampedLerp(float startValue, float endValue, float x1, float x2, float x) {
        if (x <= x1) {
            return startValue;
        }
        if (x >= x2) {
            return endValue;
        }
        return lerp(startValue, endValue, (x - x1) / (x2 - x1));
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        // Not clamped: a fraction of 1.5 over 0..10 gives 15.
        return startValue + (fraction * (endValue - startValue));
    }
}
