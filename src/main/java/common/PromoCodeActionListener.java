package common;

/**
 * Receives taps on the promo code drop-down: its call to action and close.
 */
public interface PromoCodeActionListener {

    void onCTAClick();

    void onCloseClick();
}
