package o;

/**
 * Handles the payment option rows of the checkout payment layout and tells which options are on.
 */
public interface PaymentOptionsHandler {
    void onUseGooglePayClick();

    void onUseCreditDebitCardClick();

    boolean isPazeEnabled();

    boolean isGooglePayEnabled();

    void onUseDDCardClick();

    void onUsePazeClick();

    void onHppCardClick();
}
