package common;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Checks the store for a newer version of the app.
 */
public class AppUpdateManager {

    private static AppUpdateManager instance;

    private final Context context;
    private boolean updateAvailable;

    private AppUpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppUpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppUpdateManager(context);
        }
        return instance;
    }

    /** Asks the store whether an update is available; the answer is kept for later checks. */
    public void checkForUpdate() {
        AppUpdateManagerFactory.create(context).getAppUpdateInfo()
                .addOnSuccessListener(info -> updateAvailable = info.updateAvailability() == 2)
                .addOnFailureListener(e -> updateAvailable = false);
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }
}
