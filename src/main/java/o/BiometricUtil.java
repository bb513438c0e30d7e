package o;

import android.content.Context;

import androidx.biometric.BiometricManager;

import java.util.Locale;

/**
 * Biometric availability and the guest's biometric setting.
 */
public class BiometricUtil {
    private static BiometricUtil instance;

    public static synchronized BiometricUtil getInstance() {
        if (instance == null) {
            instance = new BiometricUtil();
        }
        return instance;
    }

    /** The device language, used for the prompt texts. */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** True when the device has an enrolled biometric the app can use. */
    public static boolean isBiometricAvailable() {
        Context context = ContextHelper.getContext();
        return context != null && BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static boolean isBiometricEnabled() {
        return BiometricSettings.isBiometricEnabled();
    }

    public static boolean isEnabled() {
        return BiometricSettings.isBiometricEnabled();
    }
}
