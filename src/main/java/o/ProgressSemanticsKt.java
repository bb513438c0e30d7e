/*
 * Animator listener that calls a stored no-argument callback when an animation ends; the cancel,
 * repeat and start events only check that the animator is non-null.
 */
package o;

import android.animation.Animator;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressSemanticsKt implements Animator.AnimatorListener {
    public final NoArgFunction callback;

    public ProgressSemanticsKt(NoArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
        // Android also sends onAnimationEnd after onAnimationCancel, so the callback runs for
        // cancelled animations as well.
        this.callback.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }
}
