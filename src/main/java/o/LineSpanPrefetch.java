/*
 * Wraps another value field and exposes its value divided by a fixed span using floor division;
 * for example, a delegate range of 0..59 with span 10 becomes 0..5. Reads divide the delegate's
 * value, and adds multiply the amount by the span before delegating. Set replaces the quotient but
 * keeps the delegate's non-negative remainder. The unit is the delegate's unit scaled by the span,
 * and the range unit is the given one or, when that is null, the superclass's.
 */
package o;

public class LineSpanPrefetch extends DelegatingValueField
{
    final UnitField lineSpanScope;
    final UnitField itemSpanScope;
    final int span;
    private final int firstLine;
    private final int lastLine;
    
    public LineSpanPrefetch(final ValueField field, final FieldKind kind, final int n) {
        this(field, field.getRangeUnit(), kind, n);
    }
    
    public LineSpanPrefetch(final ValueField field, final UnitField rangeUnit, final FieldKind kind, final int span) {
        super(field, kind);
        // A span of 0 would divide by zero below, and a span of 1 would only mirror the delegate.
        if (span < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        final UnitField unit = field.getUnit();
        UnitField lineSpanScope;
        // With no delegate unit there is nothing to scale, so getUnit returns null.
        if (unit == null) {
            lineSpanScope = null;
        }
        else {
            lineSpanScope = new ScaledUnitField(unit, kind.getUnitKind(), span);
        }
        this.lineSpanScope = lineSpanScope;
        this.itemSpanScope = rangeUnit;
        this.span = span;
        // Floor division, rounding negative values down
        final int minimum = field.getMinimumValue();
        // Example with span 10: a minimum of -15 gives (-14)/10 - 1 = -2, the floor of -1.5, where
        // plain -15/10 would give -1.
        final int firstLine = (minimum >= 0) ? (minimum / span) : ((minimum + 1) / span - 1);
        final int maximum = field.getMaximumValue();
        final int lastLine = (maximum >= 0) ? (maximum / span) : ((maximum + 1) / span - 1);
        this.firstLine = firstLine;
        this.lastLine = lastLine;
    }
    
    @Override
    public UnitField getRangeUnit() {
        final UnitField itemSpanScope = this.itemSpanScope;
        if (itemSpanScope != null) {
            return itemSpanScope;
        }
        return super.getRangeUnit();
    }
    
    @Override
    public int get(final long n) {
        final int value = getDelegate().get(n);
        // Uses the same floor division as the constructor, so every result lies within
        // firstLine..lastLine.
        return (value >= 0) ? (value / this.span) : ((value + 1) / this.span - 1);
    }
    
    @Override
    public long add(final long n, final int n2) {
        // One step of this field equals span steps of the delegate; for example, adding 2 with
        // span 10 adds 20 to the delegate.
        return getDelegate().add(n, n2 * this.span);
    }
    
    @Override
    public long add(final long n, final long n2) {
        return getDelegate().add(n, n2 * this.span);
    }
    
    @Override
    public long set(final long n, final int n2) {
        FieldChecks.checkValueInRange(this, n2, this.firstLine, this.lastLine);
        // Example with span 10: a delegate value of 37 and n2 = 4 keeps remainder 7 and writes 47;
        // a delegate value of -3 has remainder 7, so it also writes 47.
        return getDelegate().set(n, this.normalizeLine(getDelegate().get(n)) + n2 * this.span);
    }
    
    @Override
    public UnitField getUnit() {
        return this.lineSpanScope;
    }
    
    @Override
    public int getMinimumValue() {
        return this.firstLine;
    }
    
    @Override
    public int getMaximumValue() {
        return this.lastLine;
    }
    
    @Override
    public long roundFloor(final long n) {
        final ValueField delegate = this.getDelegate();
        // Clears the remainder by setting the delegate to quotient times span, then lets the
        // delegate round that value down.
        return delegate.roundFloor(delegate.set(n, this.get(n) * this.span));
    }
    
    @Override
    public long remainder(final long n) {
        // Takes the quotient of the delegate's remainder and writes it back as this field's value
        // on the original instant n.
        return this.set(n, this.get(getDelegate().remainder(n)));
    }
    
    // Non-negative remainder of the value modulo the span
    private int normalizeLine(final int n) {
        // Example with span 10: -1 gives 9 + 0 = 9, and -11 gives 9 + (-10 % 10) = 9, since -11 =
        // -2 * 10 + 9.
        return (n >= 0) ? (n % this.span) : (this.span - 1 + (n + 1) % this.span);
    }
}
