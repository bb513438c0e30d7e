package o;

/**
 * Told when the user asks to add a payment method.
 */
public interface ManagePaymentsListener {
    void onAddPayment();
}
