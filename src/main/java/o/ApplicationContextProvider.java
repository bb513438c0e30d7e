package o;

import android.content.Context;

/**
 * The application context of a context, so that a long-lived holder keeps no activity.
 */
final class ApplicationContextProvider {
    private ApplicationContextProvider() {
    }

    static Context getApplicationContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
