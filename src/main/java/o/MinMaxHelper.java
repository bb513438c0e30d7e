/*
 * Static max and min helpers for Comparable values, and for ints and floats given as a first value
 * plus varargs. Null arguments are rejected through Kotlin's null checks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

class MinMaxHelper extends ComparisonHelper {
    public MinMaxHelper() {
    }

    public static <T extends Comparable<? super T>> T max(T t, T t2) {
        Intrinsics.checkNotNullParameter(t, "");
        Intrinsics.checkNotNullParameter(t2, "");
        // Ties keep the first argument: when compareTo returns 0, t is returned.
        return t.compareTo(t2) < 0 ? t2 : t;
    }

    public static int max(int i, int... iArr) {
        Intrinsics.checkNotNullParameter(iArr, "");
        for (int i2 : iArr) {
            i = Math.max(i, i2);
        }
        return i;
    }

    /**
     * Math.max lets NaN win, so one NaN anywhere among the values makes the result NaN; min
     * behaves the same way.
     */
    public static float max(float f, float... fArr) {
        Intrinsics.checkNotNullParameter(fArr, "");
        for (float f2 : fArr) {
            f = Math.max(f, f2);
        }
        return f;
    }

    public static float min(float f, float... fArr) {
        Intrinsics.checkNotNullParameter(fArr, "");
        for (float f2 : fArr) {
            f = Math.min(f, f2);
        }
        return f;
    }
}
