package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder
import com.ixverix.android.sdk.user.loyalty.Loyalty
import common.ApiCallback
import common.ApiError
import common.LoyaltyManager
import o.LoyaltyCacheImpl
import o.LoyaltyRepository
import retrofit2.Call

/**
 * View model of the receipt screen: loads the order of the transaction history by its id (from
 * the loyalty cache unless a refresh is asked for), remembers the feedback given on it and loads
 * the member's loyalty account after a completed order.
 */
class ReceiptViewModel(application: Application) : AndroidViewModel(application) {

    /** The order loaded last. */
    val orderResult = MutableLiveData<TransactionOrder?>()

    /** Why the last load failed. */
    val apiError = MutableLiveData<ApiResponse?>()

    /** The outcome of loading the loyalty account; loading starts on first read. */
    val loyaltyResult: MutableLiveData<LoyaltyResult> by lazy {
        MutableLiveData<LoyaltyResult>(LoyaltyResult.Loading).also { loadLoyalty(it) }
    }

    private val feedbackSubmitted = mutableSetOf<String>()

    @Volatile
    private var loadedOrderId: String? = null

    /** Whether the order (by order id or check number) is in the loyalty cache. */
    fun isOrderCached(orderId: String): Boolean {
        val cache = LoyaltyCacheImpl.getInstance()
        val cached = cache.cachedOrder
        if (cached != null && (cached.orderId == orderId || cached.posCheckNo == orderId)) {
            return true
        }
        return cache.dataList?.any { it.order?.orderId == orderId || it.order?.posCheckNo == orderId } == true
    }

    fun loadOrder(context: Context, orderId: String, refresh: Boolean) {
        LoyaltyRepository(context.applicationContext).fetchTransactionOrder(orderId, refresh, object : ApiCallback<TransactionOrder> {
            override fun complete(code: Int, result: TransactionOrder?) {
                if (result == null) {
                    apiError.postValue(ApiResponse(ResultStatus.NETWORK_ERROR))
                    return
                }
                if (orderId in feedbackSubmitted) {
                    result.hasFeedback = true
                }
                loadedOrderId = orderId
                orderResult.postValue(result)
            }

            override fun error(error: ApiError?, call: Call<TransactionOrder>?) {
                apiError.postValue(
                    if (error != null) ApiResponse(ResultStatus.API_ERROR, error) else ApiResponse(ResultStatus.NETWORK_ERROR)
                )
            }

            override fun error(error: Throwable?) {
                apiError.postValue(ApiResponse(ResultStatus.NETWORK_ERROR))
            }
        })
    }

    /** Feedback was sent for the order: later loads show it as given. */
    fun markFeedbackSubmitted(orderId: String) {
        feedbackSubmitted.add(orderId)
        orderResult.value?.let { if (it.orderId == orderId) it.hasFeedback = true }
        LoyaltyCacheImpl.getInstance().cachedOrder?.let { if (it.orderId == orderId) it.hasFeedback = true }
    }

    /** Whether [order] is the order loaded last. */
    fun isReadyFor(order: DunkinOrder?): Boolean {
        val id = loadedOrderId ?: return false
        return order != null && (order.orderId == id || order.posCheckNo == id)
    }

    private fun loadLoyalty(result: MutableLiveData<LoyaltyResult>) {
        val manager = LoyaltyManager.getInstance()
        manager.retrieveLoyalty(object : ApiCallback<Loyalty> {
            override fun complete(code: Int, loyalty: Loyalty?) {
                result.postValue(LoyaltyResult.Success(loyalty))
            }

            override fun error(error: Throwable?) {
                result.postValue(LoyaltyResult.Failure(if (manager.loyaltyId == null) LoyaltyNotFound() else error))
            }
        })
    }
}
