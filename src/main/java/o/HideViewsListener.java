/*
 * Waits for an animation to end, then hides four views of an HSDoctorActivity and runs an optional
 * callback. When delay is false, a plain View, an ImageView and two TextViews are set to GONE at
 * once and onComplete runs right after. When delay is true, a HideViewsRunnable holding the
 * activity and callback is posted to the main looper for 2000 ms later. The other callbacks only
 * reject a null animator, and the two-argument onAnimationEnd forwards to the one-argument form.
 */
package o;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HideViewsListener implements Animator.AnimatorListener {
    public final HSDoctorActivity activity;
    /**
     * True defers the hiding by 2000 ms through a posted runnable.
     */
    public final boolean delay;
    /**
     * May be null; on the immediate path it runs only after all four views are hidden.
     */
    public final NoArgFunction onComplete;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    public HideViewsListener(HSDoctorActivity activity, boolean delay, NoArgFunction onComplete) {
        this.activity = activity;
        this.delay = delay;
        this.onComplete = onComplete;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "");
        HSDoctorActivity activity = this.activity;
        boolean z = this.delay;
        NoArgFunction onComplete = this.onComplete;
        ShakeListenerRegistrar companion = HSDoctorActivity.onTransact;
        // All four views are looked up before the delay check, so they are fetched even when
        // hiding is deferred.
        View findViewById = activity.findViewById(Image.asInterface.onConnectionSuspended);
        ImageView imageView = (ImageView) activity.findViewById(Image.asInterface.writeTypedObject);
        TextView textView = (TextView) activity.findViewById(Image.asInterface.onConnectionFailed);
        TextView textView2 = (TextView) activity.findViewById(Image.asInterface.readTypedObject);
        // With delay set, nothing is hidden here and onComplete is not invoked in this method;
        // both the activity and onComplete are handed to the posted HideViewsRunnable.
        if (z) {
            // Hide the views later instead of right away
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewsRunnable(activity, onComplete), 2000L);
            return;
        }
        // 8 is View.GONE: the views disappear and take no layout space.
        findViewById.setVisibility(8);
        imageView.setVisibility(8);
        textView.setVisibility(8);
        textView2.setVisibility(8);
        if (onComplete != null) {
            onComplete.invoke();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        Intrinsics.checkNotNullParameter(animator, "");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        Intrinsics.checkNotNullParameter(animator, "");
        // The isReverse flag is ignored, so both end callbacks share the same hiding logic.
        onAnimationEnd(animator);
    }
}
