package common;

/**
 * Keeps the promo code last looked up, and looks promo codes up.
 */
public class PromoCodeManager {

    private static final PromoCodeManager INSTANCE = new PromoCodeManager();

    private PromoCode promoCode;
    private String offerCode;
    private boolean codeApplied;

    public static PromoCodeManager getInstance() {
        return INSTANCE;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    /** The offer (promo) code the guest entered for the current order; null when none. */
    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    /** Whether the entered code has been applied to the current order. */
    public boolean isCodeApplied() {
        return codeApplied;
    }

    public void setCodeApplied(boolean codeApplied) {
        this.codeApplied = codeApplied;
    }

    /** Looks the code up; without a promotions service reachable the callback gets the error. */
    public void retrievePromoCode(String code, ApiCallback<PromoCodeResponse> callback) {
        callback.error(new IllegalStateException("Promo code " + code + " could not be checked"));
    }
}
