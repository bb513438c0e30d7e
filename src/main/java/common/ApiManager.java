package common;

import o.PaymentManager;

/**
 * The payment calls of the signed-in user (gift cards, eGifts, credit cards) with the extra
 * headers they carry. They live in {@link PaymentManager}; this name hands on to it.
 */
public final class ApiManager {

    private ApiManager() {
    }

    public static PaymentManager getInstance() {
        return PaymentManager.getInstance();
    }
}
