package o;

/**
 * A guest order being retried after a failed cart-status check: how many attempts were made, and
 * the cart and billing details to send again.
 */
public class RetryOrder {
    private int attempts;
    private Object cartInfo;
    private Object billingInfo;

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public Object getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(Object cartInfo) {
        this.cartInfo = cartInfo;
    }

    public Object getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(Object billingInfo) {
        this.billingInfo = billingInfo;
    }
}
