package internal;

import android.app.Application;
import android.content.Context;

import com.ixverix.android.dunkindonuts.DunkinApplication;

import common.ExceptionLogger;

/**
 * Access to the running application for the SDK classes, and their exception log.
 */
public final class SdkUtil {

    private SdkUtil() {
    }

    /**
     * The running application; null before it has started.
     */
    public static Application getApplication() {
        if (DunkinApplication.instance != null) {
            return DunkinApplication.instance;
        }
        Context context = DunkinApplication.getAppContext();
        if (context == null) {
            return null;
        }
        Context applicationContext = context.getApplicationContext();
        return applicationContext instanceof Application ? (Application) applicationContext : null;
    }

    public static void logException(Throwable throwable) {
        ExceptionLogger.logException(throwable);
    }
}
