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
    }

    default void onEditCard(CreditCard card) {
    }
}
