package o;

/**
 * Handles the close and call-to-action buttons of the default payment item.
 */
public interface DefaultPaymentItemClickListener {
    void onCTAClick();

    void onCloseClick();
}
