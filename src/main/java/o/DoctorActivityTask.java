/*
 * ActivityTask whose execute() calls asBinder(false, …) on the activity with flushPendingCallback,
 * which runs the static HSDoctorActivity.notify callback if one is set.
 */
package o;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

public final class DoctorActivityTask extends ActivityTask {
    public final HSDoctorActivity activity;

    public DoctorActivityTask(HSDoctorActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /** Runs the pending callback stored on the activity once and clears it. */
    public static final UnitResult flushPendingCallback() {
        Callback pending = HSDoctorActivity.notify;
        if (pending != null) {
            pending.invoke();
        }
        // Cleared after invoke, so a callback stored during invoke is dropped; if invoke throws,
        // notify stays set.
        HSDoctorActivity.notify = null;
        return UnitResult.INSTANCE;
    }

    @Override
    public final void execute() {
        activity.asBinder(false, DoctorActivityTask::flushPendingCallback);
    }
}
