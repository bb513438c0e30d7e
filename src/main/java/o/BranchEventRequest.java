/*
 * Builds a Branch ServerRequest that posts one named event as JSON. The constructor assembles the
 * body from the event name, the custom and user properties, the raw payload entries and the
 * serialized content items. It stores the body through setPost, then passes the same object to
 * updateEnvironment. The overrides make it a POST to the V2 API that is never retried, does not
 * handle its own errors and ignores success and failure callbacks.
 */
package o;

import shared.SdkLogger;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.Defines;
import io.branch.referral.ServerRequest;
import io.branch.referral.ServerResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchEventRequest extends ServerRequest {
	public BranchEventRequest(Context context, Defines.RequestPath eventTiming, String eventName, HashMap<String, Object> eventPayload, JSONObject branchUserProperties, JSONObject customProperties, List<BranchUniversalObject> contentItems) {
        super(context, eventTiming);
        JSONObject json = new JSONObject();

        try {
            json.put(Defines.Jsonkey.Name.getKey(), eventName);
            // Empty objects are left out rather than sent as {}. A null argument here throws a
            // NullPointerException, which the JSONException handler does not catch.
            if (customProperties.length() > 0) {
                json.put(Defines.Jsonkey.CustomData.getKey(), customProperties);
            }

            if (branchUserProperties.length() > 0) {
                json.put(Defines.Jsonkey.EventData.getKey(), branchUserProperties);
            }

            if (eventPayload.size() > 0) {
                for(Map.Entry<String, Object> el: eventPayload.entrySet()) {
                    // Payload entries go at the top level after the name and the nested objects,
                    // so a payload key equal to one of those keys replaces it.
                    json.put((String) el.getKey(), el.getValue());
                }
            }

            if (contentItems.size() > 0) {
                JSONArray array = new JSONArray();
                // The array is attached before it is filled; the object holds the same JSONArray
                // instance, so items added below still appear in the body.
                json.put(Defines.Jsonkey.ContentItems.getKey(), array);
                Iterator it = contentItems.iterator();

                while(it.hasNext()) {
                    BranchUniversalObject branchUniversalObject = (BranchUniversalObject)it.next();
                    array.put(branchUniversalObject.convertToJson());
                }
            }

            setPost(json);
        } catch (JSONException e) {
            // On failure setPost is skipped, but initialize still runs with whatever keys were
            // put so far.
            SdkLogger.debug("Caught JSONException " + e.getMessage());
        }

        updateEnvironment(context, json);
    }

    protected boolean shouldUpdateLimitFacebookTracking() {
        return true;
    }

    protected boolean prepareExecuteWithoutTracking() {
        return true;
    }

    public boolean handleErrors(Context context) {
        return false;
    }

    public void onRequestSucceeded(ServerResponse branch, Branch linkProperties) {
    }

    public void handleFailure(int errorCode, String errorMessage) {
    }

    public void clearCallbacks() {
    }

    public ServerRequest.BRANCH_API_VERSION getBranchRemoteAPIVersion() {
        return ServerRequest.BRANCH_API_VERSION.V2;
    }

    /**
     * Failed sends are not retried.
     */
    public boolean shouldRetryOnFail() {
        return false;
    }

	@Override
	public boolean isGetRequest() {
		return false;
	}

    protected void setPost(JSONObject post) throws JSONException {
		// The superclass stores the body first; partner parameters are then loaded against that
		// same object.
		super.setPost(post);

        prefHelper_.loadPartnerParams(post);

    }
}
