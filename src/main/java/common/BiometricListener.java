package common;

/**
 * Results of a biometric prompt.
 */
public interface BiometricListener {
    void onBiometricError(String message, boolean showFallbackButton);

    void onBiometricFinished(boolean isEncrypt);

    void onCancelBiometric();

    /** The email and password to encrypt once the prompt succeeds; screens that save none keep null. */
    default o.BiometricHelper.Credentials onRetrieveEncryptionData() {
        return null;
    }

    /** The saved email and password, decrypted after the prompt succeeds. */
    default void onDecryptUserData(o.BiometricHelper.Credentials credentials) {
    }
}
