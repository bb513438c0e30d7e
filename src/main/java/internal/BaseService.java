package internal;

import android.content.Context;

import java.util.HashMap;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;

import core.SdkClient;

/**
 * Base of the SDK services that send {@link ApiRequest}s: the application context and the headers
 * every request carries.
 */
public abstract class BaseService {

    private final CardfreeInjectorWrapper wrapper = new CardfreeInjectorWrapper();

    public Context getContext() {
        return wrapper.getContext();
    }

    /** The headers of the next request, from the SDK client. */
    public HashMap<String, String> getHeaders() {
        return SdkClient.getInstance().getHeaders();
    }

    /** A request of this service could not be sent. */
    public void onError(ApiRequest error) {
        ApiClient.getInstance().onRequestError(error);
    }
}
