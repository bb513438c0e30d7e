package o

import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import common.ApiCallback

/**
 * The loyalty data the screens read: reward catalog, transaction list, points history and single
 * orders (from the cache while fresh, else from the API), plus reward redemption and reset events.
 * Implemented by [LoyaltyRepository].
 */
interface LoyaltyDataSource {

    fun fetchRewardCatalog(callback: ApiCallback<RewardsCatalogResponse>)

    fun fetchStringValue(callback: ApiCallback<String>)

    fun fetchResetEvent(eventName: String, callback: ApiCallback<ResetEventResponse>)

    fun redeemReward(request: RedeemRewardRequest, callback: ApiCallback<PointConversionModel>)

    fun fetchDataList(refresh: Boolean, callback: ApiCallback<List<Data>>)

    fun fetchPointsHistory(refresh: Boolean, callback: ApiCallback<List<PointsHistoryResponse>>)

    fun fetchTransactionOrder(orderId: String, refresh: Boolean, callback: ApiCallback<TransactionOrder>)
}
