// Stand-in for the in-app feedback SDK's entry point (apptentive-kit-android, not served): it keeps
// the activity callback that the screens register while they are shown. No prompts are shown.
package apptentive.com.android.feedback;

import java.lang.ref.WeakReference;

public final class Apptentive {

    private static WeakReference<ApptentiveActivityInfo> activityInfoCallback;

    private Apptentive() {
    }

    public static void registerApptentiveActivityInfoCallback(ApptentiveActivityInfo callback) {
        activityInfoCallback = new WeakReference<>(callback);
    }

    public static void unregisterApptentiveActivityInfoCallback() {
        activityInfoCallback = null;
    }
}
