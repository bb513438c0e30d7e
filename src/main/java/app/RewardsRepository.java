/*
 * Implements the reset-event source by null-checking both arguments and passing them through to
 * resetVisits on one delegate that is created in the constructor.
 */
package app;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse;
import common.ResponseCallback;
import o.LoyaltyDataStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards reset-event requests to a LoyaltyDataStore built from the given context.
 */
public final class RewardsRepository implements ResetEventDataSource {
    private final LoyaltyService delegate;

    public RewardsRepository(Context context) {
        Intrinsics.checkNotNull(context, "");
        this.delegate = new LoyaltyDataStore(context);
    }

    @Override
    public void getResetEvent(String str, ResponseCallback<ResetEventResponse> callback) {
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(callback, "");
        // The callback is handed over unchanged, so the delegate alone delivers the response or
        // the failure.
        this.delegate.resetVisits(str, callback);
    }
}
