package o;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Each animation frame hands the animator's current value to every view in the array, in array
 * order. An empty array makes updates do nothing.
 */
public class MultiViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    interface ViewUpdater {
        void update(@NonNull ValueAnimator animator, @NonNull View view);
    }

    private final ViewUpdater updater;
    private final View[] views;

    public MultiViewUpdateListener(@NonNull ViewUpdater updater, @NonNull View... views) {
        this.updater = updater;
        // The caller's array is stored as is, so later changes to its elements are seen on the
        // next frame.
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animator) {
        for (View view : views) {
            updater.update(animator, view);
        }
    }

    public static MultiViewUpdateListener asInterface(@NonNull View... views) {
        return new MultiViewUpdateListener((animator, view) -> applyAlpha(animator, view), views);
    }

    private static void applyAlpha(@NonNull ValueAnimator animator, @NonNull View view) {
        // The cast needs a float-valued animator. An int-valued one throws ClassCastException on
        // the first frame.
        float value = (Float) animator.getAnimatedValue();
        view.setAlpha(value);
    }

    public static MultiViewUpdateListener INotificationSideChannel(@NonNull View... views) {
        return new MultiViewUpdateListener((animator, view) -> applyScale(animator, view), views);
    }

    private static void applyScale(@NonNull ValueAnimator animator, @NonNull View view) {
        float value = (Float) animator.getAnimatedValue();
        // Both axes get the same value, so the view keeps its aspect ratio while it grows or
        // shrinks.
        view.setScaleX(value);
        view.setScaleY(value);
    }

    public static MultiViewUpdateListener forTranslationX(@NonNull View... views) {
        return new MultiViewUpdateListener((animator, view) -> applyTranslationX(animator, view), views);
    }

    private static void applyTranslationX(@NonNull ValueAnimator animator, @NonNull View view) {
        float value = (Float) animator.getAnimatedValue();
        view.setTranslationX(value);
    }

    public static MultiViewUpdateListener onTransact(@NonNull View... views) {
        return new MultiViewUpdateListener((animator, view) -> applyTranslationY(animator, view), views);
    }

    private static void applyTranslationY(@NonNull ValueAnimator animator, @NonNull View view) {
        float value = (Float) animator.getAnimatedValue();
        view.setTranslationY(value);
    }
}
