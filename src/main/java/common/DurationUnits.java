/*
 * Converts amounts between TimeScale values by delegating to the java.util.concurrent.TimeUnit
 * each scale exposes. The double overload keeps fractions by choosing to multiply or divide from
 * the one-unit ratio. The long overloads call TimeUnit.convert directly, which truncates toward
 * zero and saturates at the Long limits.
 */
package common;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

class DurationUnits {
    // Multiplies when one source unit is at least one target unit, else divides.
    public static final double convert(double d, TimeScale sourceScale, TimeScale targetScale) {
        Intrinsics.checkNotNullParameter(sourceScale, "");
        Intrinsics.checkNotNullParameter(targetScale, "");
        // Example: seconds to milliseconds gives 1000, so 2.5 seconds becomes 2500.0.
        long convert = targetScale.getTimeUnit().convert(1, sourceScale.getTimeUnit());
        if (convert > 0) {
            return ((double) convert) * d;
        }
        // This branch runs when one source unit truncates to zero target units, as with
        // milliseconds to seconds: one second is 1000 ms, so 2500 ms becomes 2500 / 1000 = 2.5.
        return d / ((double) sourceScale.getTimeUnit().convert(1, targetScale.getTimeUnit()));
    }

    public static final long convert(long value, TimeScale sourceScale, TimeScale targetScale) {
        Intrinsics.checkNotNullParameter(sourceScale, "");
        Intrinsics.checkNotNullParameter(targetScale, "");
        // Truncates toward zero, so 1500 ms converted to seconds gives 1.
        return targetScale.getTimeUnit().convert(value, sourceScale.getTimeUnit());
    }

    public static final long convertDuration(long value, TimeScale sourceScale, TimeScale targetScale) {
        Intrinsics.checkNotNullParameter(sourceScale, "");
        Intrinsics.checkNotNullParameter(targetScale, "");
        return targetScale.getTimeUnit().convert(value, sourceScale.getTimeUnit());
    }

    public static TimeUnit toTimeUnit(TimeScale scale) {
        Intrinsics.checkNotNullParameter(scale, "");
        TimeUnit timeUnit = scale.getTimeUnit();
        return timeUnit;
    }

    public DurationUnits() {}
}
