package app;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse;
import common.ResponseCallback;

/**
 * Source of a loyalty reset event: asks for the event of the given name and hands the response to
 * the callback.
 */
public interface ResetEventDataSource {
    void getResetEvent(String eventName, ResponseCallback<ResetEventResponse> callback);
}
