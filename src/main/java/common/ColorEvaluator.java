/*
 * Blends two packed ARGB colors for Android property animations, for example animating from black
 * to white. Each color channel is decoded to 0–1, raised to the power 2.2, mixed linearly by the
 * fraction and raised back by 1/2.2, so the blend happens in linear light. Alpha is mixed
 * directly, without the gamma step. The shared instance from getInstance can be reused because the
 * class keeps no per-call state.
 */
package common;

import android.animation.TypeEvaluator;

/**
 * Interpolates ARGB colors, blending the color channels in linear (gamma 2.2) space.
 */
public class ColorEvaluator implements TypeEvaluator {
    /**
     * Holds no mutable fields, so one shared instance serves every caller.
     */
    private static final ColorEvaluator instance = new ColorEvaluator();

    @Override // android.animation.TypeEvaluator
    public java.lang.Object evaluate(float fraction, java.lang.Object startValue, java.lang.Object endValue) {
        // Both values must be boxed Integers, or the cast throws ClassCastException.
        return interpolate(fraction, (Integer) startValue, (Integer) endValue);
    }

    public static ColorEvaluator getInstance() {
        return instance;
    }

    public Integer interpolate(float fraction, Integer startValue, Integer endValue) {
        int endA = (endValue.intValue() >> 24) & 255;
        int endR = (endValue.intValue() >> 16) & 255;
        int endG = (endValue.intValue() >> 8) & 255;
        int endB = endValue.intValue() & 255;
        float startA = ((startValue.intValue() >> 24) & 255) / 255.0f;
        float startR = (float) Math.pow(((startValue.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startValue.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startValue.intValue() & 255) / 255.0f, 2.2d);
        float endRf = (float) Math.pow(endR / 255.0f, 2.2d);
        float endGf = (float) Math.pow(endG / 255.0f, 2.2d);
        float endBf = (float) Math.pow(endB / 255.0f, 2.2d);
        // Mixing in linear space and then applying the 1/2.2 power brightens midpoints: black to
        // white at fraction 0.5 gives 0.5 here, 0.5^(1/2.2) ≈ 0.73, and 0.73 × 255 rounds to 186
        // per channel, where a plain average would give 128.
        float r = (float) Math.pow(startR + ((endRf - startR) * fraction), 0.45454545454545453d);
        float g = (float) Math.pow(startG + ((endGf - startG) * fraction), 0.45454545454545453d);
        float b = (float) Math.pow(startB + ((endBf - startB) * fraction), 0.45454545454545453d);
        // Alpha is interpolated on its raw 0–1 value, so black at alpha 255 to alpha 0 at fraction
        // 0.5 rounds to 128.
        int alpha = Math.round((startA + ((endA / 255.0f) - startA) * fraction) * 255.0f);
        return Integer.valueOf((alpha << 24) | (Math.round(r * 255.0f) << 16) | (Math.round(g * 255.0f) << 8) | Math.round(b * 255.0f));
    }
}
