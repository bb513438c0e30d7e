package app;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse;
import common.ResponseCallback;

/**
 * Forwards reset-event requests to a ResetEventServiceImpl built from the given context.
 */
public final class RewardsRepository implements ResetEventDataSource {
    private final ResetEventService delegate;

    public RewardsRepository(Context context) {
        Checks.checkNotNull(context, "");
        this.delegate = new ResetEventServiceImpl(context);
    }

    @Override
    public void getResetEvent(String str, ResponseCallback<ResetEventResponse> callback) {
        Checks.checkNotNull(str, "");
        Checks.checkNotNull(callback, "");
        // The callback goes straight to the service. This class never reads the response.
        this.delegate.requestResetEvent(str, callback);
    }
}
