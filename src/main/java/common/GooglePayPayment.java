package common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A guest's Google Pay payment: the signed Google Pay token sent as the payment of a purchase
 * order, as {"paymentType":"GooglePay","3DS":{signature, version, data}, tokenId, email, phone}.
 */
public class GooglePayPayment implements Payment {

    private final GooglePayToken token;

    public GooglePayPayment(GooglePayToken token) {
        this.token = token;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject payment = new AndroidPayPayment(token.getSignature(), token.getProtocolVersion(),
                token.getSignedMessage()).toJson();
        try {
            payment.put("paymentType", "GooglePay");
            payment.put("tokenId", token.getTokenId());
            payment.put("email", token.getEmail());
            payment.put("phoneNumber", token.getPhoneNumber());
        } catch (JSONException ex) {
            ExceptionLogger.logException(ex);
        }
        return payment;
    }

    @Override
    public String getCreditCardId() {
        return null;
    }

    @Override
    public boolean isUsersDefaultCard() {
        return false;
    }
}
