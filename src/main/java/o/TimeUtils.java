/*
 * Converts between epoch milliseconds and fractional seconds held as doubles, reads the current
 * time and the local zone offset, and formats seconds as text.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.TimeZone;

public final class TimeUtils {

    /**
     * Returns true when the given seconds value already lies in the past.
     */
    public static final boolean isBefore(double other) {
        return now() > other;
    }

    public static final double fromMillis(long m) {
        return m * 0.001;
    }

    public static final double now() {
        return fromMillis(System.currentTimeMillis());
    }

    /**
     * Truncates toward zero, so 1.2345 s becomes 1234 ms.
     */
    public static final long toMillis(double s) {
        return (long) (s * 1000.0d);
    }

    public static final int offsetSeconds() {
        // The offset includes daylight saving at the current instant, and integer division drops
        // any fractional second.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
    }

    public static final String format(double s, int decimalPlaces) {
        String formatted = String.format("%." + decimalPlaces + "f", Arrays.copyOf(new Object[]{Double.valueOf(s)}, 1));
        Intrinsics.checkNotNullExpressionValue((Object) formatted, "");
        return formatted;
    }

    /**
     * Bit 0 of the mask means decimalPlaces was omitted, in which case it defaults to 3; for
     * example, 1.5 becomes 1.500 in a locale that uses a dot.
     */
    public static String format$default(double d, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 3;
        }
        return format(d, i);
    }
}
