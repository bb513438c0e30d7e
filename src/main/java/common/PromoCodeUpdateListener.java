package common;

/**
 * Told when a promo code was applied to the order.
 */
public interface PromoCodeUpdateListener {
    void onPromoCodeApplied();
}
