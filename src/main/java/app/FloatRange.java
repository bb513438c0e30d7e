/*
 * Holds a closed float interval and implements Kotlin's ClosedFloatingPointRange by unboxing each
 * Comparable to a float and delegating to float-typed helpers. A range counts as empty whenever
 * start <= end is false. equals and hashCode treat all empty ranges as one value.
 */
package app;

final class FloatRange implements kotlin.ranges.ClosedFloatingPointRange {
    private final float endInclusive;
    private final float start;

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public boolean contains(Comparable value) {
        // A value that is not a Number throws ClassCastException from this cast.
        return containsFloat(((Number) value).floatValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Empty ranges compare equal whatever their bounds, so FloatRange(2, 1) equals
        // FloatRange(5, 3).
        return (obj instanceof FloatRange) && ((isEmpty() && ((FloatRange) obj).isEmpty()) || (this.start == ((FloatRange) obj).start && this.endInclusive == ((FloatRange) obj).endInclusive));
    }

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return lessOrEqual(((Number) a).floatValue(), ((Number) b).floatValue());
    }

    public boolean lessOrEqual(float a, float b) {
        return a <= b;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public Comparable getEndInclusive() {
        return getEndValue();
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public Comparable getStart() {
        return getStartValue();
    }

    public Float getStartValue() {
        return Float.valueOf(this.start);
    }

    public Float getEndValue() {
        return Float.valueOf(this.endInclusive);
    }

    public boolean containsFloat(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public boolean isEmpty() {
        // Negating <= also makes NaN bounds count as empty: with a NaN start, NaN <= end is false.
        return !lessOrEqual(this.start, this.endInclusive);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1, which keeps hashCode consistent with equals.
            return -1;
        }
        return (Float.hashCode(this.start) * 31) + Float.hashCode(this.endInclusive);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
