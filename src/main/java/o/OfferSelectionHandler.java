package o;

/**
 * Told which offer the user picked.
 */
public interface OfferSelectionHandler {
    void onOfferSelected(Object offer);
}
