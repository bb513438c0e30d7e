package o;

import androidx.annotation.Nullable;

/**
 * Supplies a value per frame; subclasses override resolve to derive it from the frame data.
 */
public class ValueHolder<T> {
    protected T value;
    private final FrameInfo<T> holder;
    private FrameAnimation<?, ?> style;

    public ValueHolder() {
        this.holder = new FrameInfo<>();
        this.value = null;
    }

    public ValueHolder(@Nullable T value) {
        this.holder = new FrameInfo<>();
        this.value = value;
    }

    /**
     * This base version ignores the frame data and returns the stored value, which may be null.
     */
    public T resolve(FrameInfo<T> frameInfo) {
        return this.value;
    }

    public final T compute(float linearKeyFrameStartTime, float linearKeyFrameEndTime, T endValue, T startValue, float progress, float previousLinearKeyFrameProgress, float nextLinearKeyFrameProgress) {
        return resolve(this.holder.setValues(linearKeyFrameStartTime, linearKeyFrameEndTime, endValue, startValue, progress, previousLinearKeyFrameProgress, nextLinearKeyFrameProgress));
    }

    public final void setStyle(@Nullable FrameAnimation<?, ?> auto1) {
        this.style = auto1;
    }
}
