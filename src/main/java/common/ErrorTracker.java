package common;

import android.util.Log;

/**
 * Reports an error shown to the user, with the screen it was shown on.
 */
public class ErrorTracker {

    private static final String TAG = "ErrorTracker";

    public void showError(String errorCode, String screenName) {
        Log.w(TAG, errorCode + " on " + screenName);
    }
}
