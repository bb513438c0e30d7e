/*
 * Declares the loyalty requests a caller can make, grouped as order lookup, catalog, data, history
 * and token loading, reward redemption and visit resets. No method returns a value. Each hands its
 * outcome to the ResultCallback passed in, typed with the response it yields, such as a list of
 * PointsHistoryResponse for the points history.
 */
package app;

import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RedeemRewardResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder;

import java.util.List;
import common.ResultCallback;

public interface LoyaltyService {
    void getTransactionOrder(int id, String first, String second, ResultCallback<TransactionOrder> callback);

    void onCatalogLoaded(ResultCallback<RewardsCatalogResponse> callback);

    void onDataLoaded(ResultCallback<List<Data>> callback);

    void onPointsHistoryLoaded(ResultCallback<List<PointsHistoryResponse>> callback);

    void onTokenReceived(ResultCallback<String> callback);

    void redeemReward(RedeemRewardRequest redeemRewardRequest, ResultCallback<RedeemRewardResponse> callback);

    void resetVisits(String id, ResultCallback<ResetEventResponse> callback);
}
