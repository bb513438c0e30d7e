/*
 * An animator listener that reacts only to the end of an animation. On the first end it runs an
 * optional action and then a static callback held by HSDoctorActivity, clearing that callback
 * afterwards. The done flag lives in a Ref.BooleanRef passed in from outside, so every holder of
 * the same reference sees it set, and any later end is skipped.
 */
package app;

import o.Action;

import android.animation.Animator;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorAnimationListener implements Animator.AnimatorListener {
    /**
     * Shared with whoever created the listener; if this is already true, the end handling is
     * skipped entirely.
     */
    public final Ref.BooleanRef finished;
    public final Action onEnd;

    public DoctorAnimationListener(Ref.BooleanRef finished, Action onEnd) {
        this.finished = finished;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
        Ref.BooleanRef finished = this.finished;
        // the end is handled only once, then the doctor screen's pending callback is run and cleared
        if (!finished.element) {
            finished.element = true;
            Action onEnd = this.onEnd;
            if (onEnd != null) {
                // The listener's own action runs before the static doctor callback.
                onEnd.invoke();
            }
            Action doctorCallback = HSDoctorActivity.asInterface_4;
            if (doctorCallback != null) {
                doctorCallback.invoke();
            }
            HSDoctorActivity.asInterface_4 = null;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        Intrinsics.checkNotNullParameter(animator, "");
        // The overload with a reverse flag delegates here, so both delivery paths go through the
        // same once-only guard.
        onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }
}
