package o

import android.content.Context
import com.ixverix.android.dunkindonuts.newloyalty.network.request.LoyaltyResetEventRequest
import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RedeemRewardResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder
import common.ApiCallback
import common.ApiError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Makes the loyalty API calls that [LoyaltyRepository] needs and hands each result to its
 * ApiCallback: a successful answer as complete, a failed one (including a call that could not be
 * made at all) as error with an ApiError and the Call.
 */
class LoyaltyApiImpl(private val context: Context) {

    private val service: LoyaltyApi by lazy { LoyaltyServiceFactory().getCryptoService() }

    fun onCatalogLoaded(callback: ApiCallback<RewardsCatalogResponse>) {
        service.getRewardCatalogCategories(RewardsDrawerViewModel.effectiveDate()).enqueue(adapter(callback))
    }

    fun fetchStringValue(callback: ApiCallback<String>) {
        service.putUserLoyalty().enqueue(adapter(callback))
    }

    fun fetchResetEvent(eventName: String, callback: ApiCallback<ResetEventResponse>) {
        service.resetEvent(LoyaltyResetEventRequest(eventName)).enqueue(adapter(callback))
    }

    fun redeemReward(request: RedeemRewardRequest, callback: ApiCallback<RedeemRewardResponse>) {
        service.redeemReward(request).enqueue(adapter(callback))
    }

    fun fetchAllData(callback: ApiCallback<List<Data>>) {
        service.getTransactions().enqueue(adapter(callback))
    }

    fun fetchPointsHistory(callback: ApiCallback<List<PointsHistoryResponse>>) {
        service.getPointsHistory().enqueue(adapter(callback))
    }

    fun fetchOrder(posCheckId: Int, storeId: String, orderDate: String, callback: ApiCallback<TransactionOrder>) {
        service.getInStoreOrder(storeId, posCheckId, orderDate).enqueue(adapter(callback))
    }

    fun shareReward(request: common.ShareRewardRequest, callback: ApiCallback<String>) {
        service.shareReward(request).enqueue(adapter(callback))
    }

    private fun <T> adapter(callback: ApiCallback<T>): Callback<T> {
        val httpAdapter = ApiCallAdapter(callback, context)
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                httpAdapter.onResponse(call, response)
            }

            override fun onFailure(call: Call<T>, throwable: Throwable) {
                callback.error(ApiError(throwable), call)
            }
        }
    }
}
