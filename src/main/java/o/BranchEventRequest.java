package o;

import shared.SdkLogger;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchEventRequest extends ApiRequest {
	/**
	 * None of the maps, JSON objects or the list may be null, because each is sized before use.
	 */
	public BranchEventRequest(Context context, Constants.RequestPath eventTiming, String eventName, HashMap<String, Object> eventPayload, JSONObject branchUserProperties, JSONObject customProperties, List<BranchUniversalObject> contentItems) {
        super(context, eventTiming);
        JSONObject json = new JSONObject();

        try {
            json.put(Constants.JsonKey.Name.getKey(), eventName);
            // Custom and event data are added only when they are non-empty.
            if (customProperties.length() > 0) {
                json.put(Constants.JsonKey.CustomData.getKey(), customProperties);
            }

            if (branchUserProperties.length() > 0) {
                json.put(Constants.JsonKey.EventData.getKey(), branchUserProperties);
            }

            if (eventPayload.size() > 0) {
                // Payload entries go at the top level, so a key equal to one written above
                // replaces it.
                for(Map.Entry<String, Object> el: eventPayload.entrySet()) {
                    json.put((String) el.getKey(), el.getValue());
                }
            }

            if (contentItems.size() > 0) {
                JSONArray array = new JSONArray();
                json.put(Constants.JsonKey.ContentItems.getKey(), array);
                Iterator it = contentItems.iterator();

                while(it.hasNext()) {
                    BranchUniversalObject branchUniversalObject = (BranchUniversalObject)it.next();
                    // Items keep the order of the list.
                    array.put(branchUniversalObject.e1());
                }
            }

            setPayload(json);
        } catch (JSONException e) {
            // On failure setPayload is skipped, but initialize still runs with whatever keys were
            // put so far.
            SdkLogger.log("Caught JSONException " + e.getMessage());
        }

        initialize(context, json);
    }

    protected boolean addsConsentParams() {
        return true;
    }

    protected boolean addsTrackingParams() {
        return true;
    }

    public void onRequestSucceeded(ApiResponse branch, ApiClient linkProperties) {
    }

    public void handleFailure(int errorCode, String errorMessage) {
    }

    public void clearCallbacks() {
    }

    public ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V2;
    }

    public boolean shouldRetry() {
        return false;
    }

	@Override
	public boolean isGetRequest() {
		return false;
	}

    protected void setPayload(JSONObject post) throws JSONException {
		super.setPayload(post);

        // Runs on the same object after the base class has received it.
        RequestDecorator.decorate(post);

    }
}
