package o;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import common.AppBus;

/**
 * Moves the user between the main destinations of the app, and handles a change of the order's
 * store from the store screens.
 */
public class NavigationHelper {

    /** The main destinations, with the screen name analytics reports for each. */
    public enum Destination {
        HOME("Home"),
        SECURE_SIGN_IN("Secure Sign In");

        public final String screenName;

        Destination(String screenName) {
            this.screenName = screenName;
        }
    }

    /** Which checks run before the store of the order changes. */
    public enum CheckType {
        NONE,
        MENU,
        ALL
    }

    private static final String TAG = "NavigationHelper";
    private static NavigationHelper instance;

    private final Object host;
    private final Object primaryOption;
    private final Object secondaryOption;
    private final Object tertiaryOption;
    private final AppBus bus;

    public NavigationHelper(Activity activity, Object primaryOption, Object secondaryOption,
                            Object tertiaryOption, AppBus bus) {
        this.host = activity;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.tertiaryOption = tertiaryOption;
        this.bus = bus;
    }

    private NavigationHelper(Context context) {
        this.host = context;
        this.primaryOption = null;
        this.secondaryOption = null;
        this.tertiaryOption = null;
        this.bus = null;
    }

    public static synchronized NavigationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NavigationHelper(context != null ? context.getApplicationContext() : null);
        }
        return instance;
    }

    /** Opens the home screen. */
    public void launch() {
        if (host instanceof Context) {
            android.content.Intent intent = new android.content.Intent();
            intent.setClassName((Context) host, "com.ixverix.android.dunkindonuts.activities.HomeActivity");
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ((Context) host).startActivity(intent);
        }
    }

    /** Records that the user took an action on a screen. */
    public void track(String screenName, Object action) {
        Log.d(TAG, screenName + ": " + action);
    }

    /**
     * Makes the store current for the order. With no checks to run, {@code onChanged} runs at
     * once; the other callbacks are for the checks' outcomes.
     */
    public void handleStoreChange(Object store, CheckType checkType, boolean keepItems, Runnable onChanged,
                                  Runnable onCancelled, Runnable onFailed, Object screen) {
        if (checkType == CheckType.NONE || checkType == null) {
            if (onChanged != null) {
                onChanged.run();
            }
        } else if (onCancelled != null) {
            onCancelled.run();
        }
    }
}
