package o;

/**
 * Told how a Google Pay request ended.
 */
public interface GooglePayCallback {

    /** Whether the Google Pay button is offered. */
    default void showGooglePay(boolean isShown) {
    }

    default void onGooglePaySuccess(Object paymentData) {
    }

    default void onGooglePayError(Throwable error) {
    }
}
