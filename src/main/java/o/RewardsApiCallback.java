/*
 * Asynchronous contract for the rewards backend. Every method returns void and delivers its
 * result, such as reward data, points history, the catalog, a transaction order or a redemption
 * outcome, through the given ResultCallback. Callers must therefore handle results in the callback
 * rather than read a return value.
 */
package o;

import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder;
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel;

import java.util.List;
import common.ResultCallback;

public interface RewardsApiCallback {
    /**
     * The forceRefresh flag is passed through to the implementation, as in fetchPointsHistory and
     * fetchTransactionOrder.
     */
    void fetchDataList(boolean forceRefresh, ResultCallback<List<Data>> callback);

    void fetchOrderId(ResultCallback<String> callback);

    void fetchPointsHistory(boolean forceRefresh, ResultCallback<List<PointsHistoryResponse>> callback);

    void fetchResetEvent(String id, ResultCallback<ResetEventResponse> callback);

    void fetchRewardsCatalog(ResultCallback<RewardsCatalogResponse> callback);

    /**
     * The order is selected by the orderId string; the result arrives in the callback.
     */
    void fetchTransactionOrder(String orderId, boolean forceRefresh, ResultCallback<TransactionOrder> callback);

    void redeemReward(RedeemRewardRequest redeemRewardRequest, ResultCallback<PointConversionModel> callback);
}
