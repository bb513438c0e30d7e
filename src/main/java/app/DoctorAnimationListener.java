package app;

import o.Callback;

import android.animation.Animator;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

/**
 * Shared end-of-animation handler. The finished holder is passed in rather than owned, so several
 * listeners holding the same holder run the end work once between them.
 */
public final class DoctorAnimationListener implements Animator.AnimatorListener {
    public final ValueHolders.BooleanHolder finished;
    public final Callback onEnd;

    /**
     * onEnd may be null; it is then skipped.
     */
    public DoctorAnimationListener(ValueHolders.BooleanHolder finished, Callback onEnd) {
        this.finished = finished;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Checks.checkParam(animator, "");
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        Checks.checkParam(animator, "");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Checks.checkParam(animator, "");
        ValueHolders.BooleanHolder finished = this.finished;
        // the end is handled only once, then the doctor screen's pending callback is run and cleared
        if (!finished.value) {
            // The flag is set before any callback runs, so an end event raised from inside a
            // callback does nothing.
            finished.value = true;
            Callback onEnd = this.onEnd;
            if (onEnd != null) {
                onEnd.invoke();
            }
            DoctorState doctorState = HSDoctorActivity.onTransact;
            Callback doctorCallback = HSDoctorActivity.asInterface_4;
            if (doctorCallback != null) {
                doctorCallback.invoke();
            }
            HSDoctorActivity.asInterface_4 = null;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        Checks.checkParam(animator, "");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Checks.checkParam(animator, "");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Checks.checkParam(animator, "");
    }
}
