/*
 * Callbacks a listener implements to receive resend-code, no-code-received and input click events.
 */
package app;

public interface VerificationCodeClickListener {
    void onResendCodeClick();
    void onNoCodeReceivedClick();
    void onInputClick();
}
