package o;

import android.view.View;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

/**
 * The delayed path of {@link HideViewsListener}: hides the same four views of the activity, then
 * runs onComplete if there is one.
 */
public final class HideViewsRunnable implements Runnable {
    public final HSDoctorActivity activity;
    public final NoArgFunction onComplete;

    public HideViewsRunnable(HSDoctorActivity activity, NoArgFunction onComplete) {
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        activity.findViewById(Image.asInterface.onConnectionSuspended).setVisibility(View.GONE);
        activity.findViewById(Image.asInterface.writeTypedObject).setVisibility(View.GONE);
        activity.findViewById(Image.asInterface.onConnectionFailed).setVisibility(View.GONE);
        activity.findViewById(Image.asInterface.readTypedObject).setVisibility(View.GONE);
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
