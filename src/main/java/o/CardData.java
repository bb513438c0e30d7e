package o;

import org.json.JSONException;
import org.json.JSONObject;

import common.ErrorReporter;

/**
 * A card sent to the payment backend: its id, the session it belongs to and its security code.
 * Subclasses add their own fields to {@link #toJsonObject()}.
 */
public class CardData {
    private final String cardId;
    private final String sessionId;
    private final String cardCVC;

    public CardData(String cardId, String sessionId, String cardCVC) {
        this.cardId = cardId;
        this.sessionId = sessionId;
        this.cardCVC = cardCVC;
    }

    public String getCardId() {
        return cardId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCardCVC() {
        return cardCVC;
    }

    /** The card as request JSON; absent values are left out. */
    public JSONObject toJsonObject() {
        JSONObject data = new JSONObject();
        try {
            data.put("cardId", cardId);
            data.put("sessionId", sessionId);
            data.put("cvv", cardCVC);
        } catch (JSONException ex) {
            ErrorReporter.reportException(ex);
        }
        return data;
    }
}
