package o;

/**
 * Receives biometric outcomes and supplies or takes the encrypted credentials of BiometricHelper.
 */
public interface BiometricCallback {

    void onBiometricError(String message, boolean showFallbackBtn);

    void onBiometricFinished(boolean isEncrypt);

    void onCancelBiometric();

    BiometricHelper.Credentials onRetrieveEncryptionData();

    void onDecryptUserData(BiometricHelper.Credentials cipherText);
}
