package common;

/**
 * Thrown when the promotions API refused a promo code.
 */
public class PromoApiException extends Exception {

    private final PromoError promoError;

    public PromoApiException(PromoError promoError) {
        super(promoError != null ? promoError.getMessage() : null);
        this.promoError = promoError;
    }

    public PromoError getPromoError() {
        return promoError;
    }
}
