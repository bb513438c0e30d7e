package common;

/**
 * A promo code's message, with the text and link of its button.
 */
public class PromoCode {

    private String message;
    private String buttonText;
    private String buttonLink;

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonLink() {
        return buttonLink;
    }
}
