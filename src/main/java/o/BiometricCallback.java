package o;

/**
 * Receives biometric outcomes and supplies or takes CryptographyManager encrypted data.
 */
public interface BiometricCallback {

    void onBiometricError(String message, boolean showFallbackBtn);

    void onBiometricFinished(boolean isEncrypt);

    void onCancelBiometric();

    CryptographyManager.EncryptedData onRetrieveEncryptionData();

    void onDecryptUserData(CryptographyManager.EncryptedData cipherText);
}
