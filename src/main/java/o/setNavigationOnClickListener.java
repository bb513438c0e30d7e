package o;

/**
 * Handles the close and call-to-action buttons of the default payment item.
 */
public interface setNavigationOnClickListener {
    void onCTAClick();

    void onCloseClick();
}
