package o;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sets the alphas of two views from one animator; a null view is skipped.
 */
public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View firstView;
    /**
     * Reused on every frame; slot 0 goes to the first view and slot 1 to the second.
     */
    private final float[] alphas = new float[2];
    private final View secondView;

    public AlphaUpdateListener(@Nullable View firstView, @Nullable View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails.
        CrossFade.computeAlphas(((Float) animation.getAnimatedValue()).floatValue(), this.alphas);
        View view = this.firstView;
        if (view != null) {
            view.setAlpha(this.alphas[0]);
        }
        View view2 = this.secondView;
        if (view2 != null) {
            view2.setAlpha(this.alphas[1]);
        }
    }
}
