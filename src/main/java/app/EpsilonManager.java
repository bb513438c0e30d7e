package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixverix.android.dunkindonuts.DunkinApplication;

/**
 * The device's Epsilon (push messaging) registration: the GUID the Epsilon service handed out on
 * registration, kept in the app's preferences. Null until a registration stored one.
 */
public class EpsilonManager {

    private static final String PREFS_NAME = "epsilon_registration";
    private static final String GUID_KEY = "guid";

    private static EpsilonManager instance;

    public static synchronized EpsilonManager getInstance() {
        if (instance == null) {
            instance = new EpsilonManager();
        }
        return instance;
    }

    public String getGuid() {
        Context context = DunkinApplication.getInstance();
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(GUID_KEY, null);
    }
}
