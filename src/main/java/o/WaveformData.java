/*
 * Value holder for a timing array, an amplitude array and a repeat value. Equality, hashing and
 * text are based on the array contents rather than on identity. The arrays are stored and returned
 * as given, so a change made through either side shows in equals and hashCode.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class WaveformData {
    private final int[] amplitudes;
    private final int repeat;
    private final long[] timings;

    public WaveformData(long[] timings, int[] amplitudes, int repeat) {
        Intrinsics.checkNotNullParameter(timings, "");
        Intrinsics.checkNotNullParameter(amplitudes, "");
        // The arrays are kept by reference, not copied.
        this.timings = timings;
        this.amplitudes = amplitudes;
        this.repeat = repeat;
    }

    public final int getRepeat() {
        return this.repeat;
    }

    public final long[] getTimings() {
        return this.timings;
    }

    public final int[] getAmplitudes() {
        return this.amplitudes;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        Class<?> otherClass = obj != null ? obj.getClass() : null;
        // Compares runtime classes, so null or any other type returns false.
        if (!Intrinsics.areEqual(WaveformData.class, otherClass)) {
            return false;
        }
        Intrinsics.checkNotNull(obj, "");
        WaveformData other = (WaveformData) obj;
        if (!Arrays.equals(this.timings, other.timings)) {
            return false;
        }
        return (Arrays.equals(this.amplitudes, other.amplitudes)) && this.repeat == other.repeat;
    }

    public int hashCode() {
        // Combines the parts with multiplier 31. Empty arrays each hash to 1, so repeat -1 gives
        // (1*31+1)*31-1 = 991.
        return (((Arrays.hashCode(this.timings) * 31) + Arrays.hashCode(this.amplitudes)) * 31) + this.repeat;
    }

    public String toString() {
        String timingsText = Arrays.toString(this.timings);
        String amplitudesText = Arrays.toString(this.amplitudes);
        // For example timings {0, 100}, amplitudes {255} and repeat -1 give
        // "WaveformData(timings=[0, 100], amplitudes=[255], repeat=-1)".
        return "WaveformData(timings=" + timingsText + ", amplitudes=" + amplitudesText + ", repeat=" + this.repeat + ")";
    }
}
