/*
 * Abstract base for looping progress animations that share a fixed list of colored segments with
 * an attached ProgressDrawable. Subclasses pick the segment count through the constructor, receive
 * the drawable through setDrawable, and move segment bounds from setProgress. The start, stop,
 * reset and cancel methods drive the animation.
 */
package o;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

abstract class AnimationSpec<T extends Animator> {
	/**
	 * Sized once by the constructor and never resized here; subclasses index into it directly, so
	 * the count passed to super must cover every index they use.
	 */
	protected final List<SegmentPainter.Segment> segments = new ArrayList();

    protected ProgressDrawable drawable;

    abstract void cancelAnimation();

    public abstract void cancelAll();

    public abstract void setCallback(@NonNull Animatable2Compat.AnimationCallback callback);

    abstract void initSegments();

    abstract void setProgress(float progress);

    protected AnimationSpec(int segmentCount) {
        for(int i = 0; i < segmentCount; ++i) {
            segments.add(new SegmentPainter.Segment());
        }

    }

    protected void setDrawable(@NonNull ProgressDrawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Converts elapsed ticks into a fraction of duration, e.g. (100 - 0) / 667 ≈ 0.15. Float
     * division means a zero duration yields infinity or NaN rather than an exception.
     */
    protected float computeFraction(int elapsedTicks, int elapsedOffset, int duration) {
        return (float)(elapsedTicks - elapsedOffset) / (float)duration;
    }

    abstract void start();

    abstract void stop();

    public abstract void reset();
}
