/*
 * Fetches app settings with a GET request to the GetApp endpoint through Branch's request handling
 * and hands the outcome to a Listener. On success the listener gets the response's JSON object,
 * and on failure it gets null. The listener may be null, and then both outcomes are dropped.
 */
package o;

import android.content.Context;

import org.json.JSONObject;

import io.branch.referral.Branch;
import io.branch.referral.Defines;
import io.branch.referral.ServerRequest;
import io.branch.referral.ServerResponse;

class AnimationCycleCountListener extends ServerRequest {
	private final Listener listener;

	public AnimationCycleCountListener(Context context, Listener listener) {
		super(context, Defines.RequestPath.GetApp);
		this.listener = listener;
	}

	@Override
	public void onRequestSucceeded(ServerResponse manifest, Branch routing) {
		if (listener != null) {
			listener.deliver(manifest.getObject());
		}
	}

	@Override
	public void handleFailure(int errorCode, String msg) {
		if (listener != null) {
			// The failure code and message are not passed on; null is the listener's only sign
			// that the request failed.
			listener.deliver(null);
		}
	}

	@Override
	public String getRequestUrl() {
		// The URL is the base URL, the endpoint path, a slash, then the Branch key.
		return prefHelper_.getAPIBaseUrl()
				+ getRequestPath()
				+ "/"
				+ prefHelper_.getBranchKey();
	}

	@Override
	public boolean isGetRequest() {
		return true;
	}

	@Override
	public void clearCallbacks() {
	}

	@Override
	public boolean handleErrors(Context context) {
		return false;
	}

	public interface Listener {
        void deliver(JSONObject config);
	}
}
