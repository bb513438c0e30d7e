package o;

import android.content.Context;
import android.util.Log;

/**
 * Reports the sign-in screen's views and actions.
 */
public class TrackingManager {

    public enum Screen {
        SIGN_IN("Sign In");

        public final String screenName;

        Screen(String screenName) {
            this.screenName = screenName;
        }
    }

    private static final String TAG = "TrackingManager";
    private static TrackingManager instance;

    public static synchronized TrackingManager getInstance(Context context) {
        if (instance == null) {
            instance = new TrackingManager();
        }
        return instance;
    }

    public void trackScreen(String screenName) {
        Log.d(TAG, "screen " + screenName);
    }

    public void trackLoginClick(Context context) {
        Log.d(TAG, "login click");
    }

    public void startTracking() {
        TrackingState.setTracking(true);
    }

    public void refreshUserState(Context context) {
    }

    public void finishUserSetup() {
    }

    public void trackAction(String action, boolean nonInteraction, Object attributes) {
        Log.d(TAG, "action " + action);
    }

    public void trackEvent(String event, Object attributes) {
        Log.d(TAG, "event " + event);
    }

    public void trackMfaPrompt(Object prompt) {
        Log.d(TAG, "mfa prompt");
    }
}
