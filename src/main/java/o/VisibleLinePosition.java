/*
 * Year-type scroll position whose every query, except the minimum, forwards to the CalendarMeasure
 * it was given. It registers with the year type and a caller-supplied baseline scope. Line
 * offsets, values, ranges, validity and amounts all come straight from the measure.
 */
package o;

final class VisibleLinePosition extends LazyGridScrollPosition {
    private final CalendarMeasure measure;

    VisibleLinePosition(CalendarMeasure measure, LazyGridItemSpanScope baseline) {
        super(LazyGridItemScope.yearType(), baseline);
        this.measure = measure;
    }

    @Override
    protected int getLineOffset(long minDraggingDistance, int n) {
        return this.measure.lineOffset(minDraggingDistance, n);
    }

    @Override public int valueAt(long index) {
        return this.measure.yearOf(index);
    }

    @Override
    public LazyGridItemSpanScope rangeScope() {
        return this.measure.yearRangeScope();
    }

    @Override public int maxValue() {
        return this.measure.upperYear();
    }

    @Override public boolean isLineValid(long index) {
        return this.measure.isLongYear(index);
    }

    @Override
    public int amountAt(long maxSnapPageCount) {
        return this.measure.yearAmount(maxSnapPageCount);
    }

    @Override
    public int minValue() {
        // Fixed at 1 regardless of the measure, unlike maxValue, which comes from
        // measure.upperYear().
        return 1;
    }
}
