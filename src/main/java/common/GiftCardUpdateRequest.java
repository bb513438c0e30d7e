package common;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import o.GiftCardDetails;

/**
 * The body of a gift card update: the card's details (its design), an optional new nickname and
 * whether the card becomes the user's default card.
 */
public class GiftCardUpdateRequest {

    private final String cardId;
    private final GiftCardDetails details;
    private final String nickname;
    private final boolean setAsDefault;

    public GiftCardUpdateRequest(String cardId, GiftCardDetails details, String nickname, boolean setAsDefault) {
        this.cardId = cardId;
        this.details = details;
        this.nickname = nickname;
        this.setAsDefault = setAsDefault;
    }

    public String getCardId() {
        return cardId;
    }

    public GiftCardDetails getDetails() {
        return details;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isSetAsDefault() {
        return setAsDefault;
    }

    /** The details' keys, then cardId, nickname (when given) and isUsersDefaultCard. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject detailsJson = details != null ? details.toJson() : null;
            if (detailsJson != null) {
                Iterator<String> keys = detailsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    json.put(key, detailsJson.get(key));
                }
            }
            json.put("cardId", cardId);
            if (nickname != null) {
                json.put("nickname", nickname);
            }
            json.put("isUsersDefaultCard", setAsDefault);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return JSONObjectInstrumentation.toString(toJson());
    }
}
