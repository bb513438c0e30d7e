/*
 * Holds at most one Animator; replacing it cancels the previous one first, while clear drops the
 * reference without cancelling.
 */
package o;

import android.animation.Animator;

public class AnimatorHolder {
    private Animator animator;

    public void replaceAnimator(Animator animator) {
        cancelAnimator();
        this.animator = animator;
    }

    public void cancelAnimator() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    public void clear() {
        this.animator = null;
    }
}
