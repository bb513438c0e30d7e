package common;

/**
 * Why a promo code was refused: the message and its detail.
 */
public class PromoError {

    private String message;
    private String detail;

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }
}
