package common;

/**
 * The request that buys or reloads a gift card: the amount, its currency and the payment used.
 */
public class GiftCardRequest {

    private final boolean firstCard;
    private final double amount;
    private final String currency;
    private final Object payment;

    public GiftCardRequest(boolean firstCard, double amount, String currency, Object payment) {
        this.firstCard = firstCard;
        this.amount = amount;
        this.currency = currency;
        this.payment = payment;
    }

    public boolean isFirstCard() {
        return firstCard;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Object getPayment() {
        return payment;
    }
}
