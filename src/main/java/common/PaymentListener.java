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

    /** The card paid with last, or null. */
    default com.ixverix.android.sdk.payment.creditcard.CreditCardPayment getRecentPayment() {
        app.PaymentMethod recent = com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager.getInstance().getRecentPayment();
        return recent == null ? null : recent.getCreditCard();
    }

    /** The saved cards the list was given, for the host to reset (e.g. their typed CVVs). */
    default void editPaymentList(java.util.List<com.ixverix.android.sdk.payment.creditcard.CreditCardPayment> cards) {
    }

    /** The cards whose typed CVVs are to be forgotten, saved or not. */
    default void editRecentList(java.util.List<com.ixverix.android.sdk.payment.creditcard.CreditCardPayment> cards) {
    }
}
