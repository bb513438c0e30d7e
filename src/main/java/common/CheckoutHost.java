package common;

/**
 * The role a screen plays towards the fragments it hosts: it tells them whether it is the checkout
 * (fragments of the order review show checkout totals, tips and promo codes only there).
 */
public interface CheckoutHost {
    boolean isInCheckout();
}
