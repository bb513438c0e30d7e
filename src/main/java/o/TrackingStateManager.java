/*
 * Keeps the on/off tracking flag in memory and persists it through
 * ContentInViewNodelaunchAnimation21 under the key "bnc_tracking_state". The constructor loads the
 * stored value. setTrackingState returns early if the state is unchanged, and otherwise saves the
 * new value. Enabling clears a set of stored values and reports back at once. Disabling goes
 * through the compareToiLBOSCw instance, which reports params and error to the callback.
 */
package o;

import android.content.Context;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Handles tracking state management.
 */
public class TrackingStateManager {

    /**
     * true is only the value before the constructor loads the stored state.
     */
    private boolean trackingEnabled = true;

    TrackingStateManager(Context context) {
        loadTrackingState(context);
    }

    /**
     * Set tracking state. If <code>true</code> is passed in then all collected data will be cleared.
     *
     * @param enabled new tracking state.
     */
    void setTrackingState(Context context, boolean enabled, @Nullable compareToiLBOSCw.cancelAll callback) {
        // An unchanged state still reports to the callback, with the current flag,
        // compareToiLBOSCw.e1().write() and no error.
        if (trackingEnabled == enabled) {
            if (callback != null) {
                callback.asBinder(trackingEnabled, compareToiLBOSCw.e1().write(), null);
            }
            return;
        }
        trackingEnabled = enabled;
        // Saved before any clearing or callback, so the stored flag changes even if the later
        // steps fail.
        ContentInViewNodelaunchAnimation21.e1(context).INotificationSideChannel("bnc_tracking_state", enabled);
        if (enabled) {
            clearPrefs(context);
            if (callback != null) {
                callback.asBinder(true, null, null);
            }
        } else {
            // When disabling, the callback is reached only through runWithInstance, so it is never
            // called if compareToiLBOSCw.e1() returns null.
            runWithInstance((params, error) -> notifyCallback(callback, params, error));
        }
    }

    private static void notifyCallback(compareToiLBOSCw.cancelAll callback, JSONObject params, calculateScrollDelta error) {
        if (callback != null) {
            callback.asBinder(false, params, error);
        }
    }

    boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    void loadTrackingState(Context context) {
        // Overwrites the in-memory flag with whatever is stored, replacing the field's initial
        // true.
        trackingEnabled = ContentInViewNodelaunchAnimation21.e1(context).INotificationSideChannel("bnc_tracking_state");
    }

    private void clearPrefs(Context context) {
        // compareToiLBOSCw.e1() is called before and after the resets. Every setter below receives
        // "bnc_no_value", and an empty JSONObject goes to asInterface.
        compareToiLBOSCw.e1().INotificationSideChannelStubProxy();
        ContentInViewNodelaunchAnimation21 s = ContentInViewNodelaunchAnimation21.e1(context);
        s.MediaBrowserCompatMediaItem("bnc_no_value");
        s.onConnected("bnc_no_value");
        s.setInternalConnectionCallback("bnc_no_value");
        s.notify("bnc_no_value");
        s.IconCompatParcelizer("bnc_no_value");
        s.access100("bnc_no_value");
        s.INotificationSideChannel_Parcel("bnc_no_value");
        s.writeTypedObject("bnc_no_value");
        s.readTypedObject("bnc_no_value");
        s.RemoteActionCompatParcelizer("bnc_no_value");
        s.INotificationSideChannelStubProxy("bnc_no_value");
        s.MediaDescriptionCompat("bnc_no_value");
        s.INotificationSideChannelStub("bnc_no_value");
        s.asInterface(new JSONObject());
        compareToiLBOSCw.e1().access000();
    }

    private void runWithInstance(compareToiLBOSCw.onTransact callback) {
        compareToiLBOSCw instance = compareToiLBOSCw.e1();
        if (instance != null) {
            // instance.e1 wraps the callback with true, and the result goes to asBinder with true
            // and false.
            instance.asBinder(instance.e1(callback, true), true, false);
        }
    }

}
