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
