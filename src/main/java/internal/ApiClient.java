package internal;

import android.content.Context;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import common.ExceptionLogger;

/**
 * Where the SDK services send their requests. The API base URL is the app setting
 * {@link DunkinSettingsManager#getApiBaseUrl(Context)}; the sign-on base URL, when one is set,
 * takes its place for the services that use it.
 */
public final class ApiClient {

    private static ApiClient instance;

    private volatile String ssoBaseUrl;

    private ApiClient() {
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /** The API base URL from the app settings; null when none is set. */
    public String getBaseUrl() {
        Context context = DunkinApplication.getAppContext();
        return DunkinSettingsManager.getApiBaseUrl(context);
    }

    /** The sign-on base URL; null unless one was set. */
    public String getSsoBaseUrl() {
        return ssoBaseUrl;
    }

    public void setSsoBaseUrl(String ssoBaseUrl) {
        this.ssoBaseUrl = ssoBaseUrl;
    }

    /**
     * Records a request that could not be sent.
     */
    public void onRequestError(ApiRequest request) {
        String url = request != null ? request.getUrl() : null;
        ExceptionLogger.logException(new IllegalStateException("Request could not be sent: " + url));
    }
}
