package app;

/**
 * Handles the edit button of the tipping section.
 */
public interface TippingHandler {
    void onEditClick();
}
