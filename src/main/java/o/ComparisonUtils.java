/*
 * Static entry points that forward each call unchanged, either to MinMaxUtils for the min and max
 * overloads or to ComparatorUtils for the comparator builders and value comparison, so callers
 * reach both through one class that also extends ComparisonUtilsBase.
 */
package o;

import java.util.Comparator;

public final class ComparisonUtils extends ComparisonUtilsBase {

    public static int max(int a, int... b) {
        return MinMaxUtils.max(a, b);
    }

    public static Comparator compareBy(Selector... selectors) {
        return ComparatorUtils.compareBy(selectors);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparatorUtils.compareValues(a, b);
    }

    public static float minOf(float a, float... b) {
        return MinMaxUtils.minOf(a, b);
    }

    public static float maxOf(float a, float... b) {
        return MinMaxUtils.maxOf(a, b);
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        return MinMaxUtils.maxOf(a, b);
    }

    public static Comparator naturalOrder() {
        return ComparatorUtils.naturalOrder();
    }
}
