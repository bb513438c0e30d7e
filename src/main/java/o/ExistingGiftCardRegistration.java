/*
 * Represents a gift card the user already holds. It keeps the card number, PIN, a flag to make it
 * the user's default gift card, and an optional design, and turns them into a JSON registration
 * request. toJson nests the card data under "existingCard" beside the request type
 * "RegisterExisting".
 */
package o;

import app.CardDesign;

import org.json.JSONException;
import org.json.JSONObject;
import common.ErrorLogger;

public class ExistingGiftCardRegistration implements GiftCardRegistration {
    private String cardNumber;
    private String pin;
    private boolean setAsUserDefaultGiftCard;
    private CardDesign cardDesign;

    public ExistingGiftCardRegistration(boolean setAsUserDefaultGift, String cardNumber, String pin, CardDesign cardDesign) {
        this.setAsUserDefaultGiftCard = setAsUserDefaultGift;
        this.cardNumber = cardNumber;
        this.pin = pin;
        this.cardDesign = cardDesign;
    }

    @Override
    public String getCardNumber() {
        return this.cardNumber;
    }

    @Override
    public String getPin() {
        return this.pin;
    }

    @Override
    public JSONObject toJson() {
        JSONObject registrationRequest = new JSONObject();
        JSONObject data = new JSONObject();
        // If any put fails, the exception is only logged, and the object built so far is returned,
        // so the result can lack "existingCard". A null design simply leaves out "cardDesignId".
        try {
            data.put("setAsUserDefaultGiftCard", this.setAsUserDefaultGiftCard);
            data.put("cardNumber", this.cardNumber);
            data.put("pin", this.pin);
            if (this.cardDesign != null) {
                data.put("cardDesignId", this.cardDesign.getCardDesignId());
            }
            registrationRequest.put("registrationRequestType", "RegisterExisting");
            registrationRequest.put("existingCard", data);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return registrationRequest;
    }
}
