package common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;

/**
 * Checks whether a newer version of the app is available: as BaseActivity decides it, when the
 * loaded app settings' routine (or forced) upgrade version is above the package's version code.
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

    /** Records the check; the answer is kept for later reads. No settings loaded: no update. */
    public void checkForUpdate() {
        lastCheck = System.currentTimeMillis();
        AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
        try {
            int currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            updateAvailable = settings != null && (settings.getRoutineUpgradeVersion() > currentVersion
                    || settings.getForcedUpgradeVersion() > currentVersion);
        } catch (PackageManager.NameNotFoundException e) {
            updateAvailable = false;
        }
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }
}
