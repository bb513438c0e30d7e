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
}
