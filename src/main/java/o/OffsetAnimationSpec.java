/*
 * Drives a three-segment looping linear indicator whose segment boundaries slide along the bar and
 * whose colors rotate each cycle. An endlessly repeating ObjectAnimator animates the
 * animationFraction property from 0 to 1, which calls setProgress on every frame. setProgress maps
 * the fraction to elapsed milliseconds, recomputes the boundaries, rotates colors once after each
 * repeat and invalidates the drawable. The repeat listener and initSegments share restartPending
 * and currentIndex with rotateSegments.
 */
package o;

import app.LinearIndicatorSpec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

final class OffsetAnimationSpec extends AnimationSpec<ObjectAnimator> {
    /**
     * Routes the animator's reads to fraction and its writes to setProgress, so every animation
     * frame repaints through setProgress.
     */
    private static final Property<OffsetAnimationSpec, Float> FRACTION_PROPERTY = new Property(Float.class, "animationFraction") {
        public Object get(Object object) {
            return readFraction((OffsetAnimationSpec) object);
        }

        public void set(Object object, Object value) {
            writeFraction((OffsetAnimationSpec) object, (Float) value);
        }


        public Float readFraction(OffsetAnimationSpec spec) {
            return Float.valueOf(spec.getFraction());
        }

        public void writeFraction(OffsetAnimationSpec spec, Float value) {
            spec.setProgress(value.floatValue());
        }
    };
    private final IndicatorSpec properties;
    private ObjectAnimator animator;
    private float fraction;
    private FastOutSlowInInterpolator interpolator;
    /**
     * Index into properties.colors of the next color to bring in. It starts at 1 because
     * initSegments paints every segment with colors[0].
     */
    private int currentIndex = 1;
    /**
     * Set on each repeat and by initSegments, and cleared after one rotation, so colors shift once
     * per cycle.
     */
    private boolean restartPending;

    public OffsetAnimationSpec(@NonNull LinearIndicatorSpec property) {
        super(3);
		IndicatorSpec it = property;
        this.properties = it;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    public void start() {
        ensureAnimator();
        initSegments();
        // initSegments runs before start, so the first frames already work from reset colors and a
        // pending rotation.
        animator.start();
    }

    private void ensureAnimator() {
        if (animator == null) {
            // Created once and reused across start and stop calls. A null interpolator gives
            // linear timing, which leaves the easing to updateSegments.
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
            // Integer math gives 333 ms per cycle.
            animator.setDuration(10 * 100 / 3);
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationRepeat(Animator it) {
                    super.onAnimationRepeat(it);
					OffsetAnimationSpec.this.restartPending = true;
					OffsetAnimationSpec.this.currentIndex = OffsetAnimationSpec.this.currentIndex + 1; 
                    OffsetAnimationSpec spec = OffsetAnimationSpec.this;
                    // Wraps around, e.g. with three colors currentIndex goes 1, 2, 0, 1.
                    spec.currentIndex = spec.currentIndex % OffsetAnimationSpec.this.properties.colors.length;

                }
            });
        }
    }

    public void stop() {
		ObjectAnimator animator;
        if ((animator = this.animator) != null) {
            animator.cancel();
        }

    }


    public void reset() {
        this.initSegments();
    }

    // Places the three segment boundaries along the bar for the given elapsed time.
    private void updateSegments(int millis) {
        ((SegmentPainter.Segment) segments.get(0)).startFraction = 0.0F;
        // Elapsed time is at most 333 of 667, so f stays between 0 and about 0.4993. Since
        // 0.49925038 is about 333/667, segment 1's end follows the second half of the same eased
        // curve. E.g. fraction 0.5 gives 166 ms and f ≈ 0.249, so the ends are interp(0.249) and
        // interp(0.748).
        float f = computeFraction(millis, 0, 667);
		((SegmentPainter.Segment) segments.get(0)).endFraction = ((FastOutSlowInInterpolator) interpolator).getInterpolation(f);
		((SegmentPainter.Segment) segments.get(1)).endFraction = ((FastOutSlowInInterpolator) interpolator).getInterpolation(f + 0.49925038F);
	    ((SegmentPainter.Segment) segments.get(2)).endFraction = 1.0F;
		// Segments stay contiguous: each one starts where the previous one ends.
		segments.get(1).startFraction = segments.get(0).endFraction;
        segments.get(2).startFraction = segments.get(1).endFraction;
    }

    // After a repeat, shifts the colors one segment along and brings in the next color.
    private void rotateSegments() {
        // Runs once per pending flag: segment 2 loses its old color and colors[currentIndex]
        // enters at segment 0.
        if (restartPending && (segments.get(1)).endFraction < 1.0F) {
            (segments.get(2)).color = segments.get(1).color;
            (segments.get(1)).color = (segments.get(0)).color;
			(segments.get(0)).color = properties.colors[currentIndex];
            restartPending = false;
        }

    }

    void initSegments() {
        restartPending = true;
        currentIndex = 1;
    
        for (SegmentPainter.Segment segment : this.segments) {
            IndicatorSpec properties = this.properties;
            // Every segment restarts on colors[0]. The first rotation then reads colors[1], so
            // colors needs at least two entries.
            segment.color = properties.colors[0];
            segment.gap = properties.gapSize / 2;
        }

    }

    private float getFraction() {
        return this.fraction;
    }

    void setProgress(float fraction) {
        this.fraction = fraction;
        // Maps the 0..1 fraction onto 0..333 ms, truncating, e.g. 0.9 gives 299.
        int i = (int)((float)(10 * 100 / 3) * fraction);
        this.updateSegments(i);
        this.rotateSegments();
        // drawable must be set through setDrawable before the animator runs.
        drawable.invalidateSelf();
    }

    public void cancelAnimation() {}

    @Override
    public void cancelAll() {}

    @Override
    public void setCallback(@Nullable Animatable2Compat.AnimationCallback callback) {}
}
