/*
 * Computes item positions along a line for an enter or exit arrangement and feeds them, with size
 * fractions and line widths, to ItemLayout.Builder. Sizes and counts come from ItemArrangement,
 * and a dimension resource widens the border line. Positions chain group by group. getStep puts a
 * group's first item half a size past the previous reference. getOffsetSum moves on to its last
 * item, and getCenter gives the group's far edge as the next reference. A group with count 0
 * leaves the reference unchanged.
 */
package app;

import android.content.Context;

final class ItemLayoutCalculator {

    static float getStartDimension(@androidx.annotation.NonNull Context context) {
        return context.getResources().getDimension(R.dimen.start_dimension);
    }

    static float getEndDimension(@androidx.annotation.NonNull Context context) {
        return context.getResources().getDimension(R.dimen.end_dimension);
    }

    static float getSingleDimension(@androidx.annotation.NonNull Context context) {
        return context.getResources().getDimension(R.dimen.single_dimension);
    }

    /**
     * A mode of 1 selects the exit layout, and any other value the enter layout.
     */
    static ItemLayout calculate(@androidx.annotation.NonNull Context context, float borderWidth, float distance, @androidx.annotation.NonNull ItemArrangement animation, final int mode) {
        return mode == 1 ? calculateExit(context, borderWidth, distance, animation) : calculateEnter(context, borderWidth, distance, animation);
    }

    /**
     * Order is opening anchor, the focal range, a single middle item (added once whatever
     * middleCount is), the outer range, then the closing anchor.
     */
    static ItemLayout calculateEnter(@androidx.annotation.NonNull Context context, float borderWidth, float distance, @androidx.annotation.NonNull ItemArrangement animation) {
        // Start dimension and steps
        float startDimension = getStartDimension(context);
        // The line is the border plus the start dimension, capped at the focal size. Its
        // half-width offsets both anchors.
        float lineWidth = Math.min(borderWidth + startDimension, animation.focalSize);
        float distanceToCenter = lineWidth / 2.0f;
        float leftStep = getStep(0f, animation.focalSize, animation.focalCount);
        float leftCenter = getCenter(0f, getOffsetSum(leftStep, animation.focalSize, animation.focalCount), animation.focalSize, animation.focalCount);
        float topStep = getStep(leftCenter, animation.middleSize, animation.middleCount);
        float topCenter = getCenter(leftCenter, topStep, animation.middleSize, animation.middleCount);
        float bottomStep = getStep(topCenter, animation.outerSize, animation.outerCount);
        float startColors = LayoutMath.fraction(lineWidth, animation.focalSize, borderWidth);
        float diffColors = LayoutMath.fraction(animation.outerSize, animation.focalSize, borderWidth);
        float topColors = LayoutMath.fraction(animation.middleSize, animation.focalSize, borderWidth);
        ItemLayout.Builder enterConfig = new ItemLayout.Builder(animation.focalSize, distance)
                .addAnchor(0 - distanceToCenter, startColors, lineWidth)
                .addFlaggedRange(leftStep, 0f, animation.focalSize, animation.focalCount, true);
        if (animation.middleCount > 0) {
            enterConfig.addItem(topStep, topColors, animation.middleSize);
        }
        if (animation.outerCount > 0) {
            enterConfig.addRange(bottomStep, diffColors, animation.outerSize, animation.outerCount);
        }
        // Mirrors the opening anchor at minus the half line width, placing this one the same
        // half-width beyond distance.
        enterConfig.addAnchor(distanceToCenter + distance, startColors, lineWidth);
        return enterConfig.build();
    }

    /**
     * Splits the outer and middle groups around the focal range, with floor halves before it and
     * ceil halves after. For example, outerCount 5 puts 2 outer items first and 3 last. Each step
     * chains off the previous center, and getCenter uses the full count only to test for an empty
     * group.
     */
    static ItemLayout calculateExit(@androidx.annotation.NonNull Context context, float borderWidth, float distance, @androidx.annotation.NonNull ItemArrangement animation) {
        // Start dimension and steps
        float startDimension = getStartDimension(context);
        float lineWidth = Math.min(borderWidth + startDimension, animation.focalSize);
        float distanceToCenter = lineWidth / 2.0f;
        float step1 = getStep(0f, animation.outerSize, animation.outerCount);
        // Floor of half the outer count gives the leading outer items; the matching ceil half is
        // added after the focal range.
        float offset1 = getOffsetSum(step1, animation.outerSize, (int) Math.floor(animation.outerCount / 2.0f));
        float center1 = getCenter(0f, offset1, animation.outerSize, animation.outerCount);
        float step2 = getStep(center1, animation.middleSize, animation.middleCount);
        float offset2 = getOffsetSum(step2, animation.middleSize, (int) Math.floor(animation.middleCount / 2.0f));
        float center2 = getCenter(center1, offset2, animation.middleSize, animation.middleCount);
        float step3 = getStep(center2, animation.focalSize, animation.focalCount);
        float offset3 = getOffsetSum(step3, animation.focalSize, animation.focalCount);
        float center3 = getCenter(center2, offset3, animation.focalSize, animation.focalCount);
        float step4 = getStep(center3, animation.middleSize, animation.middleCount);
        // Ceil of half gives the trailing middle items, so with middleCount 3 one goes before the
        // focal range and two after.
        float offset4 = getOffsetSum(step4, animation.middleSize, (int) Math.ceil(animation.middleCount / 2.0f));
        float center4 = getCenter(center3, offset4, animation.middleSize, animation.middleCount);
        float step5 = getStep(center4, animation.outerSize, animation.outerCount);
        // Steps
        float leftStep = step3;
        float topStep = step4;
        float rightStep = distanceToCenter + distance;
        float step = step2;
        float startColors = LayoutMath.fraction(lineWidth, animation.focalSize, borderWidth);
        float diffColors = LayoutMath.fraction(animation.outerSize, animation.focalSize, borderWidth);
        float topColors = LayoutMath.fraction(animation.middleSize, animation.focalSize, borderWidth);
        ItemLayout.Builder exitConfig = new ItemLayout.Builder(animation.focalSize, distance)
                .addAnchor(0 - distanceToCenter, startColors, lineWidth);
        if (animation.outerCount > 0) {
            exitConfig.addRange(step1, diffColors, animation.outerSize, (int) Math.floor(animation.outerCount / 2.0f));
        }
        if (animation.middleCount > 0) {
            exitConfig.addRange(step, topColors, animation.middleSize, (int) Math.floor(animation.middleCount / 2.0f));
        }
        exitConfig.addFlaggedRange(leftStep, 0, animation.focalSize, animation.focalCount, true);
        if (animation.middleCount > 0) {
            exitConfig.addRange(topStep, topColors, animation.middleSize, (int) Math.ceil(animation.middleCount / 2.0f));
        }
        if (animation.outerCount > 0) {
            exitConfig.addRange(step5, diffColors, animation.outerSize, (int) Math.ceil(animation.outerCount / 2.0f));
        }
        exitConfig.addAnchor(rightStep, startColors, lineWidth);
        return exitConfig.build();
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array.
     */
    static int max(int[] array) {
        int max = Integer.MIN_VALUE;
        for (int number : array) {
            if (number > max) {
                max = number;
            }
        }
        return max;
    }

    /**
     * Worked example with reference 0, size 10 and count 3: getStep gives 5, getOffsetSum gives 5
     * + 2*10 = 25 for the last item, and getCenter gives 30, the group's far edge.
     */
    static float getOffsetSum(float start, float sideLength, int iterations) {
        return start + (Math.max(0, iterations - 1) * sideLength);
    }

    static float getStep(float center, float sideLength, int iterations) {
        return iterations > 0 ? center + (sideLength / 2.0f) : center;
    }

    static float getCenter(float start, float step, float sideLength, int iterations) {
        return iterations > 0 ? step + (sideLength / 2.0f) : start;
    }

}
