package common;

/**
 * Results of a biometric prompt.
 */
public interface BiometricListener {
    void onBiometricError(String message, boolean showFallbackButton);

    void onBiometricFinished(boolean isEncrypt);

    void onCancelBiometric();
}
