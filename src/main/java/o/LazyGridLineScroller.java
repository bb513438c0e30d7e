/*
 * Adapts a ValueScale into an integer field packed in a long instant. get reads the value through
 * the scale. set checks the bounds before writing with withValue, and add goes through set.
 * Rounding uses startOf to find where a value begins.
 */
package o;

class LazyGridLineScroller extends MeasuredField {
    protected final ValueScale measure;

    LazyGridLineScroller(ValueScale valueScale) {
        super(FieldTypes.line(), valueScale.getUnitLength());
        this.measure = valueScale;
    }

    @Override
    public int get(long j) {
        return this.measure.valueAt(j);
    }

    @Override
    public long add(long j, int i) {
        // A zero amount returns j untouched, without reading or rewriting the value.
        if (i == 0) {
            return j;
        }
        // Because the sum goes through set, a result outside the minimum to maximum range fails
        // the bounds check.
        return set(j, FieldMath.add(get(j), i));
    }

    @Override
    public long add(long j, long j2) {
        // The long amount is narrowed by FieldMath.toInt before the int overload runs.
        return add(j, FieldMath.toInt(j2));
    }

    @Override
    public long set(long j, int i) {
        FieldMath.checkBounds(this, i, this.measure.getMinValue(), this.measure.getMaxValue());
        return this.measure.withValue(j, i);
    }

    // Like set, but allows one value beyond each bound.
    @Override
    public long setExtended(long j, int i) {
        // With a minimum of 1 and a maximum of 12, this accepts 0 through 13.
        FieldMath.checkBounds(this, i, this.measure.getMinValue() - 1, this.measure.getMaxValue() + 1);
        return this.measure.withValue(j, i);
    }

    @Override
    public boolean canScrollTo(long j) {
        // The answer depends on the flag the scale holds for the value currently in j.
        return this.measure.isFlagged(get(j));
    }

    @Override
    public Span getSpan() {
        return this.measure.getSpan();
    }

    @Override
    public int getMinimum() {
        return this.measure.getMinValue();
    }

    @Override
    public int getMaximum() {
        return this.measure.getMaxValue();
    }

    @Override
    public long roundDown(long j) {
        return this.measure.startOf(get(j));
    }

    // Returns j when it already starts a value, otherwise the start of the next value.
    @Override
    public long roundUp(long j) {
        int value = get(j);
        // If value 3 starts at 100 and value 4 at 200, j=150 gives 200 and j=100 gives 100.
        return j == this.measure.startOf(value) ? j : this.measure.startOf(value + 1);
    }

    @Override
    public long remainder(long j) {
        // Offset of j into its current value: if that value starts at 100, j=105 gives 5.
        return j - roundDown(j);
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public Span getRangeSpan() {
        return null;
    }
}
