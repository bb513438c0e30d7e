package o;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Mutable holder of one value. Subclasses may write the field directly.
 * Supplies a value per frame; subclasses override resolve to derive it from the frame data.
 */
public class ValueHolder<T> {
    protected T value;
    private final LottieFrameInfo<T> holder;
    private BaseKeyframeAnimation<?, ?> style;

    public ValueHolder() {
        this.holder = new LottieFrameInfo<>();
        this.value = null;
    }

    public ValueHolder(@Nullable T value) {
        this.holder = new LottieFrameInfo<>();
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T t) {
        this.value = t;
    }

    /**
     * This base version ignores the frame data and returns the stored value, which may be null.
     */
    public T resolve(LottieFrameInfo<T> frameInfo) {
        return this.value;
    }

    public final T compute(float linearKeyFrameStartTime, float linearKeyFrameEndTime, T endValue, T startValue, float progress, float previousLinearKeyFrameProgress, float nextLinearKeyFrameProgress) {
        return resolve(this.holder.set(linearKeyFrameStartTime, linearKeyFrameEndTime, endValue, startValue, progress, previousLinearKeyFrameProgress, nextLinearKeyFrameProgress));
    }

    public final void setStyle(@Nullable BaseKeyframeAnimation<?, ?> auto1) {
        this.style = auto1;
    }

    /**
     * A task whose value can be read directly or awaited.
     */
    public interface Deferred<T> extends Job {

        T getValue();

        /**
         * This is the suspending counterpart of value, which is read without suspending
         * (a Kotlin suspend fun compute(): T).
         */
        Object compute(Continuation<? super T> continuation);
    }
}
