package common;

/**
 * Told what the payment methods list does.
 */
public interface PaymentMethodsListener {
    default void addCC() {
    }

    default void onAddCard() {
        addCC();
    }

    default void onNewPaymentSelected() {
    }

    default void onActivePaymentSelected() {
    }

    default void onOtherPaymentsExpanded() {
    }

    default void onCardClicked() {
    }

    default void onCardSelected() {
    }

    default void onShown() {
    }

    default boolean isAndroidPayEnabled() {
        return false;
    }

    default boolean isPazeAvailable() {
        return false;
    }

    /** Google Pay is offered where Android Pay (its former name) is enabled. */
    default boolean isGooglePayAvailable() {
        return isAndroidPayEnabled();
    }

    /** The cards (or other methods) the list now shows, for the host's own commands. */
    default void setCommands(java.util.List<CreditCard> cards) {
    }

    /** The card paid with last on the hosted payment page, or null. */
    default CreditCard getRecentPayment() {
        app.PaymentMethod recent = com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager.getInstance().getHppRecentPayment();
        return recent == null ? null : recent.getCreditCard();
    }

    default void onDeleteCard(CreditCard card) {
        deleteCC(card);
    }

    default void onEditCard(CreditCard card) {
        editCC(card);
    }

    /** The guest asked to delete the card. */
    default void deleteCC(com.ixverix.android.sdk.payment.creditcard.CreditCardPayment card) {
    }

    /** The guest asked to edit the card. */
    default void editCC(com.ixverix.android.sdk.payment.creditcard.CreditCardPayment card) {
    }

    /** The guest swiped the card's row open to edit it. */
    default void swipeEditCC(com.ixverix.android.sdk.payment.creditcard.CreditCardPayment card) {
    }

    /** The saved cards the list was given, for the host to reset (e.g. their typed CVVs). */
    default void editPaymentList(java.util.List<com.ixverix.android.sdk.payment.creditcard.CreditCardPayment> cards) {
    }

    /** The cards whose typed CVVs are to be forgotten, saved or not. */
    default void editRecentList(java.util.List<com.ixverix.android.sdk.payment.creditcard.CreditCardPayment> cards) {
    }
}
