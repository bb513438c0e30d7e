package common;

/**
 * Told what the payment choices list does.
 */
public interface PaymentListener {
    default void addCC() {
    }

    default void onAddCreditCard() {
        addCC();
    }

    default void onAddGiftCard() {
    }

    default void onNewPaymentSelected() {
    }

    /** A payment of the list was picked (or its balance refreshed while picked). */
    default void onPaymentSelected(app.PaymentMethod payment) {
    }

    default void onOtherPaymentsExpanded() {
    }

    default boolean isAndroidPayEnabled() {
        return false;
    }

    default boolean canShowGiftCards() {
        return true;
    }

    default boolean canShowWallets() {
        return true;
    }
}
