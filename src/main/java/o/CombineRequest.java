package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import common.ErrorLogger;

/**
 * A balance transfer between the user's gift cards: the whole balance of each source card moves
 * into the target card.
 */
public final class CombineRequest {

    private final String targetCardId;
    private final List<String> sourceCardIds;

    public CombineRequest(String targetCardId, List<String> sourceCardIds) {
        this.targetCardId = targetCardId;
        this.sourceCardIds = sourceCardIds != null ? sourceCardIds : new ArrayList<String>();
    }

    /** The card that receives the value; the request goes to its balance-transfers path. */
    public String getTargetCardId() {
        return targetCardId;
    }

    public List<String> getSourceCardIds() {
        return sourceCardIds;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sourceCardIds", new JSONArray(sourceCardIds));
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return json;
    }
}
