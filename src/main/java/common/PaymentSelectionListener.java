package common;

/**
 * Told what the payment selection list does: adds a card, loads payments. The queries tell the list which kinds of payment to offer.
 */
public interface PaymentSelectionListener {
    void onAddCreditCard();

    void onAddGiftCard();

    default void onAddCC() {
        onAddCreditCard();
    }

    default void onAddDDCard() {
        onAddGiftCard();
    }

    default void onPaymentsLoaded() {
    }

    /** The payment shown as chosen when the list has loaded. */
    default void onPaymentLoaded(app.PaymentMethod payment) {
    }

    /** The user chose this payment. */
    default void onPaymentSelected(app.PaymentMethod payment) {
    }

    default boolean isCheckout() {
        return false;
    }

    default boolean canAddPayment() {
        return true;
    }

    default boolean isDDCardEnabled() {
        return true;
    }

    default boolean isStoreMTEnabled() {
        return false;
    }

    default boolean isGiftCardsAvailable() {
        return true;
    }

    default boolean isCreditCardsAvailable() {
        return true;
    }

    default boolean isAlternatePaymentAvailable() {
        return false;
    }
}
