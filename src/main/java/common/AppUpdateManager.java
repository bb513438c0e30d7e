package common;

import android.content.Context;

/**
 * Checks whether a newer version of the app is available. The store's update service is not
 * linked into the app, so a check finds no update.
 */
public class AppUpdateManager {

    private static AppUpdateManager instance;

    private final Context context;
    private boolean updateAvailable;
    private long lastCheck;

    private AppUpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppUpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppUpdateManager(context);
        }
        return instance;
    }

    /** Records the check; the answer is kept for later reads. */
    public void checkForUpdate() {
        lastCheck = System.currentTimeMillis();
        updateAvailable = false;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }
}
