package common;

import org.json.JSONObject;

/**
 * A saved payment method of the user, for example a credit card.
 */
public interface Payment extends PurchaseData {

    /** The JSON form of this payment method; null when it cannot be built. */
    JSONObject toJsonObject();

    String getCreditCardId();

    boolean isUsersDefaultCard();

    /** The payment part of a purchase request: the JSON form of this payment method. */
    default JSONObject getJsonObject() {
        return toJsonObject();
    }
}
