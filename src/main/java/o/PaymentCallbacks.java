package o;

/**
 * Told about the payment list: when it must be built, which payment it starts on, which one the
 * user picked, and when a card must be added.
 */
public interface PaymentCallbacks extends common.PaymentSelectionListener {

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

    /** Whether credit cards are offered. */
    default boolean isCreditCardEnabled() {
        return isCreditCardsAvailable();
    }

    // The payment list's calls (common.PaymentSelectionListener), handed on to the ones above.

    @Override
    default void onAddCreditCard() {
        onAddCC();
    }

    @Override
    default void onAddGiftCard() {
        onAddDDCard();
    }

    @Override
    default void onPaymentLoaded(app.PaymentMethod payment) {
        onPaymentInit(PaymentWrapper.of(payment));
    }

    @Override
    default void onPaymentSelected(app.PaymentMethod payment) {
        onPaymentSelected(PaymentWrapper.of(payment));
    }
}
