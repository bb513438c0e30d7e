/*
 * Gives an abstract drawable show and hide animations. Both animate a single grow fraction between
 * 0 and 1, and subclasses can read that fraction when drawing. Calls to start, stop and the
 * setVisible variants all go through applyVisibility. It picks the show or hide animator, changes
 * the drawable's visibility at the right moment and tells registered Animatable2Compat callbacks
 * when showing starts or hiding ends. The two animators are created lazily and shared by every
 * call. A suppress flag keeps registered callbacks quiet while animators are cancelled or ended
 * internally.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class AnimatedDrawable extends Drawable implements Animatable2Compat {
    final Paint paint = new Paint();
    /**
     * Lets ObjectAnimator read and write growFraction through these getter and setter calls, so
     * both animators can drive the fraction without reflection on field names.
     */
    private static final Property<AnimatedDrawable, Float> GROW_FRACTION = new Property<AnimatedDrawable, Float>(Float.class, "growFraction") {
        @Override
        @NonNull
        public Float get(@NonNull AnimatedDrawable drawable) {
            return drawable.getGrowFraction();
        }

        @Override
        public void set(@NonNull AnimatedDrawable drawable, Float fraction) {
            drawable.setGrowFraction(fraction.floatValue());
        }
    };
    final DurationScaleProvider durationScale;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    /**
     * While true, the registered callback list is skipped during dispatch; the single
     * animationCallback is still called.
     */
    private boolean suppressCallbacks;
    private Animatable2Compat.AnimationCallback animationCallback;
    private List<Animatable2Compat.AnimationCallback> callbacks;
    private boolean showRunning;
    private boolean hideRunning;
    private float growFraction;
    private float animationFraction;
    private int alpha;
    final Context context;
    final IndicatorSpec properties;

    AnimatedDrawable(@NonNull Context context, @NonNull IndicatorSpec properties) {
        this.context = context;
        this.properties = properties;
        this.durationScale = new DurationScaleProvider();
        this.setAlpha(255);
    }

    /**
     * Runs at the start of every applyVisibility, so both animators exist before they are used.
     * The show animator goes 0 to 1 and the hide animator goes 1 to 0, each over 500 ms with the
     * same interpolator.
     */
    private void ensureAnimators() {
        if (this.showAnimator == null) {
            this.setShowAnimator(ObjectAnimator.ofFloat(this, GROW_FRACTION, new float[]{0.0F, 1.0F}));
            this.showAnimator.setDuration(500L);
            this.showAnimator.setInterpolator(Interpolators.FAST_OUT_SLOW_IN);
        }

        if (this.hideAnimator == null) {
            this.setHideAnimator(ObjectAnimator.ofFloat(this, GROW_FRACTION, new float[]{1.0F, 0.0F}));
            this.hideAnimator.setDuration(500L);
            this.hideAnimator.setInterpolator(Interpolators.FAST_OUT_SLOW_IN);
        }

    }

    /**
     * The list is created on first use, and adding a callback that is already registered has no
     * effect.
     */
    public void registerAnimationCallback(@NonNull Animatable2Compat.AnimationCallback callback) {
        if (this.callbacks == null) {
            this.callbacks = new ArrayList();
        }

        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }

    }

    /**
     * Returns true only when the callback was present; an emptied list is set back to null, which
     * the dispatch methods check for.
     */
    public boolean unregisterAnimationCallback(@NonNull Animatable2Compat.AnimationCallback callback) {
        if (this.callbacks != null && this.callbacks.contains(callback)) {
            this.callbacks.remove(callback);
            if (this.callbacks.isEmpty()) {
                this.callbacks = null;
            }

            return true;
        } else {
            return false;
        }
    }

    public void clearAnimationCallbacks() {
        if (this.callbacks != null) {
            this.callbacks.clear();
        }
        this.callbacks = null;
    }

    private void dispatchAnimationStart() {
        if (this.animationCallback != null) {
            this.animationCallback.onAnimationStart(this);
        }

        // The suppress flag applies only to the registered list, not to animationCallback above.
        if (this.callbacks != null && !this.suppressCallbacks) {
            Iterator iterator = this.callbacks.iterator();

            while (iterator.hasNext()) {
                Animatable2Compat.AnimationCallback callback = (Animatable2Compat.AnimationCallback) iterator.next();
                callback.onAnimationStart(this);
            }
        }

    }

    private void dispatchAnimationEnd() {
        if (this.animationCallback != null) {
            this.animationCallback.onAnimationEnd(this);
        }

        if (this.callbacks != null && !this.suppressCallbacks) {
            Iterator iterator = this.callbacks.iterator();

            while (iterator.hasNext()) {
                Animatable2Compat.AnimationCallback callback = (Animatable2Compat.AnimationCallback) iterator.next();
                callback.onAnimationEnd(this);
            }
        }

    }

    /**
     * Uses restart=true and always asks for animation, skipping the duration-scale check that
     * setVisible applies.
     */
    public void start() {
        this.applyVisibility(true, true, false);
    }

    public void stop() {
        this.applyVisibility(false, true, false);
    }

    public boolean isRunning() {
        return this.isShowAnimationRunning() || this.isHideAnimationRunning();
    }

    public boolean isShowAnimationRunning() {
        // Counts as running if either the animator reports running or the showRunning flag is set.
        return this.showAnimator != null && this.showAnimator.isRunning() || this.showRunning;
    }

    public boolean isHideAnimationRunning() {
        return this.hideAnimator != null && this.hideAnimator.isRunning() || this.hideRunning;
    }

    /**
     * Hides at once without animating, as if the duration scale were zero.
     */
    public boolean hideNow() {
        return this.setVisibleAnimated(false, false, false);
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the drawing may be partly transparent.
        return -3;
    }

    public boolean setVisible(boolean visible, boolean restart) {
        // Routes the framework's visibility change through the duration-scale check, so it
        // animates only when system animations are on.
        return this.setVisibleAnimated(visible, restart, true);
    }

    public boolean setVisibleAnimated(boolean visible, boolean restart, boolean animate) {
        float scale = this.durationScale.getDurationScale(this.context.getContentResolver());
        // Animations are skipped when the system animator duration scale is zero.
        return this.applyVisibility(visible, restart, animate && scale > 0.0F);
    }

    /**
     * Returns whether the visibility change took effect. Hiding a drawable that is already hidden
     * does nothing and returns false.
     */
    boolean applyVisibility(boolean visible, boolean restart, boolean animate) {
        this.ensureAnimators();
        boolean currentlyVisible = this.isVisible();
        if (currentlyVisible || visible) {
            ValueAnimator animator = visible ? this.showAnimator : this.hideAnimator;
            ValueAnimator otherAnimator = visible ? this.hideAnimator : this.showAnimator;
            boolean result;
            if (animate) {
                // A second request while the same animation is running is ignored and reports no
                // change; it neither restarts nor speeds up the animation.
                if (animator.isRunning()) {
                    return false;
                }

                // Showing makes the drawable visible at once so the grow animation can be seen.
                // Hiding always reports a change here, and the real hide happens later in the hide
                // animator's end listener.
                boolean changed = !visible || super.setVisible(visible, false);
                boolean skipAnimation = visible ? !this.properties.isShowAnimationEnabled() : !this.properties.isHideAnimationEnabled();
                // When the spec turns this animation off, the animator jumps to its end value with
                // list callbacks suppressed. For hide, the end listener still runs and makes the
                // drawable invisible.
                if (skipAnimation) {
                    this.endAnimators(animator);
                    return changed;
                }

                // A paused animation continues from where it stopped unless the caller asks for a
                // restart.
                if (!restart && animator.isPaused()) {
                    animator.resume();
                } else {
                    animator.start();
                }

                return changed;
            } else {
                // The other animator is cancelled before visibility is set below. Android's cancel
                // also fires onAnimationEnd, so a cancelled hide animator first marks the drawable
                // invisible, and the setVisible call below then sets the final state.
                if (otherAnimator.isRunning()) {
                    this.cancelAnimators(otherAnimator);
                }

                // A running animator is ended without suppression, so its listeners and registered
                // callbacks see the end. An idle one is ended with callbacks suppressed, which
                // only snaps its value to the end.
                if (animator.isRunning()) {
                    animator.end();
                } else {
                    this.endAnimators(animator);
                }

                result = super.setVisible(visible, false);
                return result;
            }
        } else {
            return false;
        }
    }

    private void cancelAnimators(@NonNull ValueAnimator... animators) {
        // The earlier flag value is saved and restored instead of being reset to false, so nested
        // calls keep an outer suppression in place.
        boolean wasSuppressed = this.suppressCallbacks;
        this.suppressCallbacks = true;
        ValueAnimator[] list = animators;
        int count = animators.length;

        for (int index = 0; index < count; ++index) {
            ValueAnimator animator = list[index];
            animator.cancel();
        }

        this.suppressCallbacks = wasSuppressed;
    }

    private void endAnimators(@NonNull ValueAnimator... animators) {
        // Same save-and-restore of the suppress flag as in cancelAnimators.
        boolean wasSuppressed = this.suppressCallbacks;
        this.suppressCallbacks = true;
        ValueAnimator[] list = animators;
        int count = animators.length;

        for (int index = 0; index < count; ++index) {
            ValueAnimator animator = list[index];
            animator.end();
        }

        this.suppressCallbacks = wasSuppressed;
    }

    public void setAlpha(@IntRange(from = 0L, to = 255L) int alpha) {
        // The stored alpha is not applied to the paint here; it is only kept and returned by
        // getAlpha.
        this.alpha = alpha;
        this.invalidateSelf();
    }

    public int getAlpha() {
        return this.alpha;
    }

    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    private void setShowAnimator(@NonNull ValueAnimator animator) {
        // Replacing a running animator is rejected. When an animator is set, it gets a listener
        // that reports the start of showing to callbacks.
        if (this.showAnimator != null && this.showAnimator.isRunning()) {
            throw new IllegalArgumentException("Cannot set showAnimator while the current showAnimator is running.");
        } else {
            this.showAnimator = animator;
            animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationStart(@NonNull Animator animation) {
                    super.onAnimationStart(animation);
                    AnimatedDrawable.this.dispatchAnimationStart();
                }
            });
        }
    }

    private void setHideAnimator(@NonNull ValueAnimator animator) {
        // The listener added here runs on natural end and also on cancel. It hides the drawable
        // before notifying callbacks, so callbacks already see it as invisible.
        if (this.hideAnimator != null && this.hideAnimator.isRunning()) {
            throw new IllegalArgumentException("Cannot set hideAnimator while the current hideAnimator is running.");
        } else {
            this.hideAnimator = animator;
            animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(@NonNull Animator animation) {
                    super.onAnimationEnd(animation);
                    AnimatedDrawable.super.setVisible(false, false);
                    AnimatedDrawable.this.dispatchAnimationEnd();
                }
            });
        }
    }

    float getGrowFraction() {
        // Returns 1 when both show and hide animations are disabled, so subclasses draw at full
        // size. Otherwise, while either running flag is set it returns animationFraction, and else
        // the value the animators last wrote.
        return this.properties.isShowAnimationEnabled() || this.properties.isHideAnimationEnabled() ? (this.hideRunning || this.showRunning ? this.animationFraction : this.growFraction) : 1.0F;
    }

    void setGrowFraction(@FloatRange(from = 0.0D, to = 1.0D) float fraction) {
        // Redraws only when the value actually changes, so repeated equal frames cost nothing.
        if (this.growFraction != fraction) {
            this.growFraction = fraction;
            this.invalidateSelf();
        }

    }
}
