/*
 * Runnable that calls asBinder(false, policy) on the stored HSDoctorActivity; both activity and
 * callback are fixed at construction and reused on every run.
 */
package o;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

public final class DoctorActivityRunnable implements Runnable {
    public final HSDoctorActivity activity;
    public final Callback policy;

    public DoctorActivityRunnable(HSDoctorActivity activity, Callback policy) {
        this.activity = activity;
        this.policy = policy;
    }

    @Override
    public final void run() {
        activity.asBinder(false, policy);
    }
}
