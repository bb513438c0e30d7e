package common;

/**
 * Calls of the promotions API.
 */
public class ApiService {

    private static final ApiService INSTANCE = new ApiService();

    public static ApiService getInstance() {
        return INSTANCE;
    }

    /** Looks the promo code up; the callback gets the promo code's details or the error. */
    public void apiRetrievePromoCode(String promoCode, ApiCallback<PromoCodeResponse> callback) {
        if (promoCode == null || promoCode.trim().isEmpty()) {
            callback.error(new IllegalArgumentException("Empty promo code"));
            return;
        }
        PromoCodeManager.getInstance().retrievePromoCode(promoCode.trim(), callback);
    }
}
