package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State of the stored biometric credentials.
 */
public class BiometricPrefs {
    /** The preferences file where {@link BiometricHelper} keeps the encrypted credentials. */
    private static final String CREDENTIALS_PREFS = "credentials";

    /** True when an encrypted password is stored for biometric login. */
    public static boolean isFingerprintSet() {
        Context context = ContextHelper.getContext();
        if (context == null) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences(CREDENTIALS_PREFS, Context.MODE_PRIVATE);
        return preferences.contains("password");
    }

    /** Biometric login is on but no credentials are stored, so they must be set up again. */
    public static boolean needsReset() {
        return BiometricSettings.isBiometricEnabled() && !isFingerprintSet();
    }
}
