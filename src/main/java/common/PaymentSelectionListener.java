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

    /** The add-value list's own "add a card" row was tapped. */
    default void onAddCard() {
    }

    /** A wallet result (Google Pay) taken before the selection changed no longer applies. */
    default void clearGooglePayResult() {
    }

    default void onPaymentSelectionChanged() {
    }

    default boolean isGooglePayVisible() {
        return false;
    }

    default boolean isPazeEnabled() {
        return isAlternatePaymentAvailable();
    }

    default void onEditPaymentMethods() {
    }

    default void onPaymentMethodRemoved(app.PaymentMethod payment) {
    }

    default void onPaymentMethodUpdated(app.PaymentMethod payment) {
    }

    default void onPaymentMethodsLoaded(java.util.List<app.PaymentMethod> payments) {
    }

    /** The payment chosen last time, shown first; null for none. */
    default app.PaymentMethod recentPayment() {
        return null;
    }
}
