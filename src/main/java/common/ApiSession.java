package common;

import java.util.HashMap;
import java.util.Map;

/**
 * The session of the promo code calls: their headers and the last promo code response.
 */
public class ApiSession {

    private static final ApiSession INSTANCE = new ApiSession();

    private Map<String, String> headers = new HashMap<>();
    private Object promoCodeResponse;

    public static ApiSession getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers != null ? headers : new HashMap<>();
    }

    /** Keeps the response of the promo code call that just completed. */
    public void retrievePromoCodeCompleted(Object response) {
        this.promoCodeResponse = response;
    }

    public Object getPromoCodeResponse() {
        return promoCodeResponse;
    }
}
