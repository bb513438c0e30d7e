package core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import common.ErrorLogger;

/**
 * A balance merge: the whole balance of each source card moves into the primary card, confirmed
 * with the account password.
 */
public final class MergeRequest {

    private final String primaryCardId;
    private final List<String> sourceCardIds;
    private final String password;

    public MergeRequest(String primaryCardId, List<String> sourceCardIds, String password) {
        this.primaryCardId = primaryCardId;
        this.sourceCardIds = sourceCardIds != null ? sourceCardIds : new ArrayList<String>();
        this.password = password;
    }

    public String getPrimaryCardId() {
        return primaryCardId;
    }

    public List<String> getSourceCardIds() {
        return sourceCardIds;
    }

    public String getPassword() {
        return password;
    }

    /** The body of the balance transfer: the source cards and the password. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sourceCardIds", new JSONArray(sourceCardIds));
            if (password != null) {
                json.put("password", password);
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return json;
    }
}
