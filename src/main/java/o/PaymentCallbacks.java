package o;

/**
 * Told about the payment list: when it must be built, which payment it starts on, which one the
 * user picked, and when a card must be added.
 */
public interface PaymentCallbacks {

    default void initPaymentList() {
    }

    default void onPaymentInit(PaymentWrapper payment) {
    }

    default void onPaymentSelected(PaymentWrapper payment) {
    }

    default void onAddCC() {
    }

    default void onAddDDCard() {
    }
}
