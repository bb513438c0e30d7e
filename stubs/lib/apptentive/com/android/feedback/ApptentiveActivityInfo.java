// Stand-in for the in-app feedback SDK's ApptentiveActivityInfo (apptentive-kit-android, not served):
// an activity that the SDK may show its prompts over.
package apptentive.com.android.feedback;

import android.app.Activity;

public interface ApptentiveActivityInfo {
    Activity getApptentiveActivityInfo();
}
