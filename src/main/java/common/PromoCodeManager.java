package common;

/**
 * Keeps the promo code last looked up, and looks promo codes up.
 */
public class PromoCodeManager {

    private static final PromoCodeManager INSTANCE = new PromoCodeManager();

    private PromoCode promoCode;

    public static PromoCodeManager getInstance() {
        return INSTANCE;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    /** Looks the code up; without a promotions service reachable the callback gets the error. */
    public void retrievePromoCode(String code, ApiCallback<PromoCodeResponse> callback) {
        callback.error(new IllegalStateException("Promo code " + code + " could not be checked"));
    }
}
