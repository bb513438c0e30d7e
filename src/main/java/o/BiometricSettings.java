package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the guest turned biometric login on. Kept in the app's preferences, so it survives a
 * restart; reads give false before the app context is known.
 */
public class BiometricSettings {
    static final String PREFS_NAME = "biometric_settings";
    private static final String ENABLED_KEY = "biometricEnabled";

    public static boolean isBiometricEnabled() {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.getBoolean(ENABLED_KEY, false);
    }

    public static boolean isEnabled() {
        return isBiometricEnabled();
    }

    public static void setBiometricEnabled(boolean enabled) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean(ENABLED_KEY, enabled).apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = ContextHelper.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
