package o;

import android.content.Context;

import org.json.JSONObject;

/**
 * Fetches the app configuration from the GetApp endpoint and hands the JSON body to an optional
 * listener.
 */
class AnimationCycleCountListener extends ApiRequest {
	private final Listener listener;

	public AnimationCycleCountListener(Context context, Listener listener) {
		super(context, ApiEndpoints.Endpoint.GetApp);
		this.listener = listener;
	}

	@Override
	public void onSuccess(ApiResponse manifest, ResponseMeta routing) {
		if (listener != null) {
			listener.deliver(manifest.getBody());
		}
	}

	@Override
	public void onError(int errorCode, String msg) {
		if (listener != null) {
			// Errors reach the listener as a null config, with the code and message dropped, so
			// deliver must accept null.
			listener.deliver(null);
		}
	}

	@Override
	public String getUrl() {
		// The URL is the base URL, the endpoint path, a slash, then the app path.
		return ApiHosts.getBaseUrl()
				+ getPath()
				+ "/"
				+ ApiHosts.getAppPath();
	}

	@Override
	public boolean alwaysRefresh() {
		return true;
	}

	@Override
	public void beforeRequest() {
	}

	public interface Listener {
        void deliver(JSONObject config);
	}
}
