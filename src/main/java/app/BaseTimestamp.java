/*
 * Holds a millisecond value paired with a time source. Every constructor funnels into the (long,
 * TimeSource) one, which resolves the source through wrap and passes the value through the
 * computeValue hook. If the resulting value sits at either long limit, that constructor then swaps
 * in the normalized source.
 */
package app;

import java.io.Serializable;

public abstract class BaseTimestamp extends AbstractTimestamp implements Serializable {
    private volatile long value;
    private volatile TimeSource delegate;
    public BaseTimestamp() {
        this(TimeUtils.currentTimeMillis(), TimeSources.getDefault());
    }
    public BaseTimestamp(long value) {
        this(value, TimeSources.getDefault());
    }
    public BaseTimestamp(long value, Zone zone) {
        this(value, TimeSources.forZone(zone));
    }
    public BaseTimestamp(long value, TimeSource timeSource) {
        // The delegate is set first because computeValue receives it. wrap and computeValue are
        // called from the constructor, so a subclass override runs before that subclass's own
        // fields are initialized.
        this.delegate = wrap(timeSource);
        this.value = computeValue(value, this.delegate);
        normalizeTimeSource();
    }
    // Values at the limits of the long range switch to the normalized time source
    private void normalizeTimeSource() {
        if (value == Long.MIN_VALUE || value == Long.MAX_VALUE) {
            delegate = delegate.normalized();
        }
    }
    @Override
    public long getMillis() {
        return value;
    }
    @Override
    public TimeSource getDelegate() {
        return delegate;
    }
    protected TimeSource wrap(TimeSource timeSource) {
        return TimeUtils.resolve(timeSource);
    }
    protected void setValue(long value) {
        this.value = computeValue(value, delegate);
    }
    protected long computeValue(long value, TimeSource timeSource) {
        return value;
    }
}
