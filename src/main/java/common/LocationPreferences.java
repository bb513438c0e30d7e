package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers that the user was asked for the location permission.
 */
public class LocationPreferences {

    private static final String PREFS = "location_preferences";
    private static final String KEY_ASKED = "location_permission_asked";

    private final Context context;

    private LocationPreferences(Context context) {
        this.context = context;
    }

    public static LocationPreferences getLocationPermission(Context context) {
        return new LocationPreferences(context);
    }

    /** Stores that the permission was asked for. */
    public void write() {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY_ASKED, true).apply();
    }
}
