/*
 * Reads a flat run of numbers from a JsonStreamReader and turns it into gradient stops. The first
 * stopCount groups of four values are color stops (position, then red, green and blue in the 0 to
 * 1 range). Any values after them are position and opacity pairs, which appendExtraStops merges
 * with the color positions so that every merged position gets an ARGB color with interpolated
 * alpha. stopCount is instance state: -1 means infer it from the input, and parseGradientColor
 * overwrites it, so a parser instance carries the count into later calls.
 */
package app;

import common.ColorEvaluator;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientColorValueParser implements JsonValueParser {
    private int stopCount;

    public GradientColorValueParser(int stopCount) {
        this.stopCount = stopCount;
    }

    @Override
    public Object parse(JsonStreamReader reader, float scale) throws IOException {
        return parseGradientColor(reader, scale);
    }

    public GradientColorData parseGradientColor(JsonStreamReader reader, float scale) throws IOException {
        List<Float> rgba = new ArrayList<>();
        // The values may be wrapped in their own array; if not, numbers are read from the
        // container the reader is already in until hasNext is false.
        boolean hasPositionColors = reader.peek() == JsonStreamReader.Token.BEGIN_ARRAY;
        if (hasPositionColors) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            rgba.add(Float.valueOf((float) reader.nextDouble()));
        }
        // a single stop at position 1 becomes two stops of the same color
        if (rgba.size() == 4 && rgba.get(0).floatValue() == 1.0f) {
            rgba.set(0, 0.0f);
            rgba.add(Float.valueOf(1.0f));
            rgba.add(rgba.get(1));
            rgba.add(rgba.get(2));
            rgba.add(rgba.get(3));
            this.stopCount = 2;
        }
        if (hasPositionColors) {
            reader.endArray();
        }
        // For example, 12 values give 3 stops; 14 values also give 3 stops and leave 2 values,
        // which are read later as one position/opacity pair.
        if (this.stopCount == -1) {
            this.stopCount = rgba.size() / 4;
        }
        float[] positions = new float[this.stopCount];
        int[] colors = new int[this.stopCount];
        int red = 0;
        int green = 0;
        // rgba must hold at least stopCount * 4 values, otherwise List.get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < this.stopCount * 4; i++) {
            int colorIndex = i / 4;
            double value = rgba.get(i).floatValue();
            switch (i % 4) {
                case 0:
                    // Stop positions must increase, so a position not above the previous one is
                    // replaced by its own value plus 0.01; for example, 0.5 after 0.5 becomes
                    // 0.51.
                    if (colorIndex > 0 && positions[colorIndex - 1] >= (float) value) {
                        positions[colorIndex] = (float) value + 0.01f;
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    break;
                case 1:
                    // Red and green are carried across iterations and combined when the blue value
                    // arrives; components are scaled by 255 and truncated, so 0.5 gives 127, and
                    // alpha is fixed at 255.
                    red = (int) (value * 255.0);
                    break;
                case 2:
                    green = (int) (value * 255.0);
                    break;
                case 3:
                    colors[colorIndex] = Color.argb(255, red, green, (int) (value * 255.0));
                    break;
                default:
                    break;
            }
        }
        return appendExtraStops(new GradientColorData(positions, colors), rgba);
    }

    private GradientColorData appendExtraStops(GradientColorData gradientColor, List<Float> rawGradientMap) {
        // The extra values start right after the color groups; if there are none, the color-only
        // result is returned.
        int i = stopCount * 4;
        if (rawGradientMap.size() <= i) {
            return gradientColor;
        }
        float[] colorPositions = gradientColor.getPositions();
        int[] originalColors = gradientColor.getColors();
        int extraStopsCount = (rawGradientMap.size() - i) / 2;
        float[] newPositions = new float[extraStopsCount];
        float[] newOpacities = new float[extraStopsCount];
        int extraStopIndex = 0;
        // the values after the color stops are position/opacity pairs
        for (; i < rawGradientMap.size(); i++) {
            // Because stopCount * 4 is even, even indexes are positions and odd ones are
            // opacities, and the pair index advances after each opacity.
            if (i % 2 == 0) {
                newPositions[extraStopIndex] = rawGradientMap.get(i).floatValue();
            } else {
                newOpacities[extraStopIndex] = rawGradientMap.get(i).floatValue();
                extraStopIndex++;
            }
        }
        float[] mergedPositions = mergeStops(gradientColor.getPositions(), newPositions);
        int mergedCount = mergedPositions.length;
        int[] mergedColorsList = new int[mergedCount];
        for (int position = 0; position < mergedCount; position++) {
            float offset = mergedPositions[position];
            // Arrays.binarySearch needs colorPositions and newPositions in ascending order.
            int colorIndex = Arrays.binarySearch(colorPositions, offset);
            int opacityIndex = Arrays.binarySearch(newPositions, offset);
            // A position that is a color stop, and is either absent from the opacity list
            // (negative result) or the first opacity position, keeps that stop's color with alpha
            // sampled from the opacity stops. Every other position takes the opacity at its
            // matching or insertion index and samples the color there.
            if (colorIndex >= 0 && opacityIndex <= 0) {
                mergedColorsList[position] = sampleAlpha(offset, originalColors[colorIndex], newPositions, newOpacities);
            } else {
                if (opacityIndex < 0) {
                    // Turns binarySearch's negative result, -(insertion point) - 1, back into the
                    // insertion point; for example, -3 becomes 2.
                    opacityIndex = -(opacityIndex + 1);
                }
                mergedColorsList[position] = sampleColor(offset, newOpacities[opacityIndex], colorPositions, originalColors);
            }
        }
        return new GradientColorData(mergedPositions, mergedColorsList);
    }

    /**
     * Finds the first color stop at or past offset and blends it with the stop before it through
     * ColorEvaluator, using t = (offset - p0) / (p1 - p0), for example 0.25 for offset 0.25
     * between positions 0 and 1. An offset at or past the last stop takes the last color. Alpha is
     * the opacity scaled by 255 and truncated.
     */
    int sampleColor(float offset, float opacity, float[] colorPositions, int[] originalColors) {
        // With one color, or an offset equal to the first position, the first color is returned as
        // stored, keeping its own alpha.
        if (originalColors.length < 2 || offset == colorPositions[0]) {
            return originalColors[0];
        }
        for (int j = 1; j < colorPositions.length; j++) {
            float p1 = colorPositions[j];
            if (p1 < offset && j != colorPositions.length - 1) {
                continue;
            }
            if (j == colorPositions.length - 1 && offset >= p1) {
                return Color.argb((int) (opacity * 255.0f), Color.red(originalColors[j]), Color.green(originalColors[j]), Color.blue(originalColors[j]));
            }
            float p0 = colorPositions[j - 1];
            int c0 = originalColors[j - 1];
            int c1 = originalColors[j];
            float t = (offset - p0) / (p1 - p0);
            int c = ColorEvaluator.evaluate(t, c0, c1);
            return Color.argb((int) (opacity * 255.0f), Color.red(c), Color.green(c), Color.blue(c));
        }
        throw new IllegalArgumentException("Unreachable code.");
    }

    /**
     * Counterpart of sampleColor for alpha: keeps argbColor's RGB and sets alpha from the opacity
     * stops. An offset at or before the first position takes the first opacity, one at or past the
     * last position takes the last, and anything between is interpolated from its neighbours by
     * (offset - p0) / (p1 - p0).
     */
    private int sampleAlpha(float offset, int argbColor, float[] positions, float[] opacities) {
        if (opacities.length < 2 || offset <= positions[0]) {
            return Color.argb((int) (opacities[0] * 255.0f), Color.red(argbColor), Color.green(argbColor), Color.blue(argbColor));
        }
        for (int j = 1; j < positions.length; j++) {
            float p1 = positions[j];
            if (p1 < offset && j != positions.length - 1) {
                continue;
            }
            float opacity;
            if (p1 <= offset) {
                opacity = opacities[j];
            } else {
                float p0 = positions[j - 1];
                opacity = NumberUtils.lerp(opacities[j - 1], opacities[j], (offset - p0) / (p1 - p0));
            }
            return Color.argb((int) (opacity * 255.0f), Color.red(argbColor), Color.green(argbColor), Color.blue(argbColor));
        }
        throw new IllegalArgumentException("Unreachable code.");
    }

    /**
     * Merges two ascending arrays into one ascending array, storing equal values once; if either
     * input is empty, the other array itself is returned, not a copy.
     */
    protected static float[] mergeStops(float[] array1, float[] array2) {
        if (array1.length == 0) {
            return array2;
        }
        if (array2.length == 0) {
            return array1;
        }
        int size = array1.length + array2.length;
        float[] result = new float[size];
        int duplicates = 0;
        int index1 = 0;
        int index2 = 0;
        // Once both inputs are exhausted, the remaining slots receive NaN, one per duplicate, and
        // the copy below cuts them off. For example, [0, 0.5, 1] and [0.5, 0.8] fill five slots as
        // 0, 0.5, 0.8, 1, NaN, and the first four are returned.
        for (int i = 0; i < size; i++) {
            float value1 = index1 < array1.length ? array1[index1] : Float.NaN;
            float value2 = index2 < array2.length ? array2[index2] : Float.NaN;
            if (Float.isNaN(value2) || value1 < value2) {
                result[i] = value1;
                index1++;
            } else if (Float.isNaN(value1) || value2 < value1) {
                result[i] = value2;
                index2++;
            } else {
                // equal positions are stored once
                result[i] = value1;
                index1++;
                index2++;
                duplicates++;
            }
        }
        if (duplicates == 0) {
            return result;
        }
        return Arrays.copyOf(result, size - duplicates);
    }
}
