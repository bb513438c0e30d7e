/*
 * Receives clicks on each payment choice and answers whether two of them are enabled.
 */
package o;

public interface PaymentOptionsListener {

    void onHppCardClick();

    void onUseGooglePayClick();

    void onUsePazeClick();

    void onUseDDCardClick();

    void onUseCreditDebitCardClick();

    boolean isPazeEnabled();

    boolean isGooglePayEnabled();
}
