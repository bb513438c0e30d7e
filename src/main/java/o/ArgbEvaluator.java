/*
 * Blends two ARGB colours in linear light. The red, green and blue channels are decoded from sRGB,
 * mixed, and encoded back; alpha is mixed directly. For example, black to white at 0.5 gives
 * linear 0.5, which encodes to about 0.7354 and rounds to 188 (0xBC), not 128. Equal colours
 * return at once, and fractions at or beyond 0 or 1 clamp to the end colours.
 */
package o;

public class ArgbEvaluator {
    private static float linearToSrgb(float value) {
        // Applies the sRGB transfer curve: linear below 0.0031308, otherwise a power of 1/2.4.
        return value <= 0.0031308F ? 12.92F * value : (float) (1.0549999475479126 * Math.pow((double) value, 0.4166666567325592) - 0.054999999701976776);
    }

    private static float srgbToLinear(float value) {
        // Inverse of linearToSrgb: divides by 12.92 up to 0.04045, otherwise raises to the power
        // 2.4.
        return value <= 0.04045F ? value / 12.92F : (float) Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316);
    }

    public static int evaluate(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        } else if (fraction <= 0.0F) {
            return startColor;
        } else if (fraction >= 1.0F) {
            return endColor;
        } else {
            float alpha = (float) (startColor >> 24 & 255) / 255.0F;
            float startRed = srgbToLinear((float) (startColor >> 16 & 255) / 255.0F);
            float startGreen = srgbToLinear((float) (startColor >> 8 & 255) / 255.0F);
            float startBlue = srgbToLinear((float) (startColor >> 0 & 255) / 255.0F);
            float red = srgbToLinear((float) (endColor >> 16 & 255) / 255.0F);
            float green = srgbToLinear((float) (endColor >> 8 & 255) / 255.0F);
            float blue = srgbToLinear((float) (endColor >> 0 & 255) / 255.0F);
            red = linearToSrgb(startRed + fraction * (red - startRed));
            green = linearToSrgb(startGreen + fraction * (green - startGreen));
            blue = linearToSrgb(startBlue + fraction * (blue - startBlue));
            alpha += fraction * ((float) (endColor >> 24 & 255) / 255.0F - alpha);
            return Math.round(alpha * 255.0F) << 24 | Math.round(red * 255.0F) << 16 | Math.round(green * 255.0F) << 8 | Math.round(blue * 255.0F);
        }
    }
}
