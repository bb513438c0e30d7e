package common;

/**
 * The request that buys or reloads a gift card: the amount, its currency and the payment used.
 */
@SuppressWarnings("unchecked")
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

    /** Pays with a saved card: its id, the CVV typed for it and the guest's email. */
    public GiftCardRequest(boolean firstCard, double amount, String currency, String cvv, String creditCardId, String email) {
        this(firstCard, amount, currency, details("SavedCreditCard", cvv, email));
        ((java.util.Map<String, Object>) payment).put("creditCardId", creditCardId);
    }

    /** Pays with a Google Pay token (Android Pay, as the payment type codes name it). */
    public GiftCardRequest(boolean firstCard, double amount, String currency, String cvv, PaymentMethodToken token, String email) {
        this(firstCard, amount, currency, details("AndroidPay", cvv, email));
        ((java.util.Map<String, Object>) payment).put("paymentMethodToken", token);
    }

    /** Pays with a card typed in full, saved to the guest's cards when saveCard is set. */
    public GiftCardRequest(boolean firstCard, double amount, String currency, String cardNumber, String cvv,
                           int expirationMonth, int expirationYear, boolean saveCard, String nameOnCard,
                           String postalCode, Object billingAddress, String cardType) {
        this(firstCard, amount, currency, details("NewCreditCard", cvv, null));
        java.util.Map<String, Object> details = (java.util.Map<String, Object>) payment;
        details.put("cardNumber", cardNumber);
        java.util.Map<String, Object> expiration = new java.util.LinkedHashMap<>();
        expiration.put("month", expirationMonth);
        expiration.put("year", expirationYear);
        details.put("Expiration", expiration);
        details.put("saveCard", saveCard);
        details.put("nameOnCard", nameOnCard);
        details.put("postalCode", postalCode);
        details.put("billingAddress", billingAddress);
        details.put("cardType", cardType);
    }

    /** The checkout details of a payment of the given type; null values are left out when sent. */
    private static java.util.Map<String, Object> details(String paymentType, String cvv, String email) {
        java.util.Map<String, Object> details = new java.util.LinkedHashMap<>();
        details.put("paymentType", paymentType);
        details.put("cvv", cvv);
        details.put("email", email);
        return details;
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
