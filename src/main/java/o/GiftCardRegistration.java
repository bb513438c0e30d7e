package o;

import org.json.JSONObject;

/**
 * The gift card part of a sign-up: the card's number and PIN and the JSON the sign-up request
 * nests under "giftCardRegistration".
 */
public interface GiftCardRegistration {
    String getCardNumber();

    String getPin();

    JSONObject toJson();
}
