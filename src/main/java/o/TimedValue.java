/*
 * Pairs a value with a time and its TimeUnit, and gives them value-based equality, hashing and a
 * readable string form. The value may be null, while the unit goes through Checks.requireNonNull.
 * A nested TimestampedPayload pairs a Payload with a raw long timestamp and has no unit.
 */
package o;

import common.Checks;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimedValue<T> {
    final T value;
    final long time;
    final TimeUnit unit;

    public TimedValue(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = Checks.requireNonNull(unit, "unit is null");
    }

    public T getValue() {
        return this.value;
    }

    public long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        TimedValue timedValue = (TimedValue) obj;
        // Value and unit are compared with Intrinsics.areEqual, which treats two nulls as equal,
        // and time is compared with ==. All three must match.
        return Intrinsics.areEqual(this.value, timedValue.value) && this.time == timedValue.time && Intrinsics.areEqual(this.unit, timedValue.unit);
    }

    @Override
    public int hashCode() {
        T t = this.value;
        // A null value contributes 0, and the long time is folded into an int by XOR with itself
        // shifted right. For example, a null value, time 5 and unit hash h give (0*31+5)*31+h,
        // which is 155+h.
        int hashCode = ((t != null ? t.hashCode() : 0) * 31) + ((int) (this.time ^ (this.time >>> 31)));
        return (hashCode * 31) + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }

    public static class TimestampedPayload {
        private long timestamp;
        private Payload value;

        public TimestampedPayload() {
        }

        public TimestampedPayload(Payload value, long timestamp) {
            // Delegates to the no-argument constructor and then sets both fields. Used alone, that
            // constructor leaves value null and timestamp 0.
            this();
            this.value = value;
            this.timestamp = timestamp;
        }

        public Payload getValue() {
            return this.value;
        }

        public long getTimestamp() {
            return this.timestamp;
        }
    }
}
