package common;

/**
 * Told about the promo code being applied: when its button is pressed and released, and when
 * the server accepted the code.
 */
public interface OfferCodeListener {

    void applyButtonClicked(boolean clicked);

    void applyButtonSuccessResponse();
}
