package common;

/**
 * Payment helpers; the card-brand helpers are inherited from {@link CardUtils}.
 */
public class PaymentUtils extends CardUtils {

    /** The pickup type as the order API names it ("curbside", "walk-up", ...), or "" for none. */
    public static String normalize(PickupSettings.PickupType pickupType) {
        return pickupType == null ? "" : pickupType.getValue();
    }

    public static String normalize(PickupOptions.PickupType pickupType) {
        return pickupType == null ? "" : pickupType.getValue();
    }

    /**
     * Whether orders at the store need no payment: the store carries the "PaymentExempt"
     * attribute with a true value.
     */
    public static boolean isPaymentExempt(o.Store store) {
        if (store == null || store.getAttributes() == null) {
            return false;
        }
        for (StoreAttribute attribute : store.getAttributes()) {
            if (attribute != null && "PaymentExempt".equalsIgnoreCase(attribute.getKey())) {
                return "true".equalsIgnoreCase(attribute.getValue());
            }
        }
        return false;
    }

    public static boolean isPaymentExempt(com.ixverix.android.sdk.store.Store store) {
        if (store == null || store.getAttributes() == null) {
            return false;
        }
        for (com.ixverix.android.sdk.store.StoreAttributes attribute : store.getAttributes()) {
            if (attribute != null && "PaymentExempt".equalsIgnoreCase(attribute.getCode())) {
                return "true".equalsIgnoreCase(attribute.getValue());
            }
        }
        return false;
    }

    /** Whether the payment names a card: a saved card's id, or a card number typed for it. */
    public static boolean isSet(com.ixverix.android.sdk.payment.creditcard.CreditCardPayment payment) {
        return payment != null && (payment.getId() != null || payment.getCardNumber() != null);
    }
}
