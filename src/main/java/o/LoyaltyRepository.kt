/*
 * Serves loyalty data (reward catalog, transaction data list, points history, single transaction
 * orders, reset events and reward redemptions) by combining a shared cache with API calls. A
 * cached entry is refetched when it is missing, a refresh is forced, or it is older than a TTL
 * read from DunkinSettingsManager. Each fetch wraps the caller's ApiCallback in a private callback
 * class that forwards the result and, for lists, the catalog and orders, writes the result back
 * into the cache with a timestamp. fetchTransactionOrder chains these steps: it loads the data
 * list first, then answers from that list, from the single cached order, or from a single-order
 * fetch. Answers taken straight from the cache are delivered with code 0.
 */
package o

import android.content.Context
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RedeemRewardResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import retrofit2.Call
import java.util.concurrent.TimeUnit
import common.ApiCallback
import common.ApiError

class LoyaltyRepository(val context: Context): LoyaltyDataSource {

    /**
     * The cache comes from a shared getInstance call, so its contents and timestamps are read and
     * written by every repository instance.
     */
    private val cache: LoyaltyCache = LoyaltyCacheImpl.getInstance()
    private val api = LoyaltyApiImpl(context)

    /**
     * Milliseconds since the catalog was cached. With no stored time this is 0, which would make
     * the catalog look fresh, so isRewardCatalogStale also checks for a missing catalog.
     */
    private val rewardCatalogAge: Long
        get() {
            val catalogTime = cache.rewardCatalogTime
                ?: return 0
            return System.currentTimeMillis() - catalogTime
        }

    /**
     * A fresh catalog is returned from the cache with code 0. Otherwise the API is called, and the
     * copy cached at this moment travels with the callback so an API error can fall back to it.
     */
    override fun fetchRewardCatalog(callback: ApiCallback<RewardsCatalogResponse>) {
        val cachedResponse = cache.rewardCatalog
        if(isRewardCatalogStale()) {
            api.onCatalogLoaded(RewardCatalogCallback(callback, this, cachedResponse))
        } else {
            callback.complete(0, cachedResponse)
        }
    }

    private val isDataStale: Boolean
        get() {
            // With no stored time the elapsed time counts from 0, so it is huge and the list is
            // stale. Example: with a TTL of 30 and a list cached 45 minutes ago, 45 > 30 means
            // stale. convert truncates, so 30 min 59 s counts as 30, which is not stale.
            val dataTime = cache.dataTime ?: 0L
            val timeSinceCache: Long = System.currentTimeMillis() - dataTime

            // compare cacheAge to our TTL to see if we need to check the API
            return TimeUnit.MINUTES.convert(timeSinceCache, TimeUnit.MILLISECONDS) > DunkinSettingsManager.getInstance().transactionHistoryTTLInMinutes
        }

    /**
     * Same rule as isDataStale, applied to points history and using the same transaction history
     * TTL.
     */
    private val isPointsHistoryStale: Boolean
        get() {
            val timeSinceCache: Long = System.currentTimeMillis() - (cache.pointsHistoryTime ?: 0L)

            // compare cacheAge to our TTL to see if we need to check the API
            return TimeUnit.MINUTES.convert(timeSinceCache, TimeUnit.MILLISECONDS) > DunkinSettingsManager.getInstance().transactionHistoryTTLInMinutes
        }

    override fun fetchStringValue(callback: ApiCallback<String>) {
        api.fetchStringValue(StringCallback(callback))
    }

    /**
     * Passes both the result and the error to the caller unchanged.
     */
    private class StringCallback(private val callback: ApiCallback<String>) : ApiCallback<String> {

        override fun complete(code: Int, data: String?) {
            deliverString(code, data)
        }

        fun deliverString(code: Int, data: String?) {
            callback.complete(code, data)
        }

        override fun error(error: ApiError?, response: Call<String>?) {
            callback.error(error, response)
        }
    }

    override fun fetchResetEvent(eventName: String, callback: ApiCallback<ResetEventResponse>) {
        api.fetchResetEvent(eventName, ResetEventCallback(eventName, callback, this))
    }

    override fun redeemReward(request: RedeemRewardRequest, callback: ApiCallback<PointConversionModel>) {
        api.redeemReward(request, RedeemCallback(callback, this))
    }

    /**
     * Goes to the API when no list is cached, when a refresh is asked for or when the list is
     * stale. Otherwise the cached list is returned with code 0.
     */
    override fun fetchDataList(refresh: Boolean, callback: ApiCallback<List<Data>>) {
        val dataList = cache.dataList
        if(dataList == null || refresh || isDataStale) {
            api.fetchAllData(DataListCallback(callback, this))
        } else {
            callback.complete(0, dataList)
        }
    }

    private fun cacheDataList(data: List<Data>) {
        // An empty answer leaves the previous list and its timestamp in place, so the next fetch
        // may serve that older list again.
        if (data.isNotEmpty()) {
            cache.dataList = data
            cache.dataTime = System.currentTimeMillis()
        }
    }

    override fun fetchPointsHistory(refresh: Boolean, callback: ApiCallback<List<PointsHistoryResponse>>) {
        val pointsHistory = cache.pointsHistory
        if(pointsHistory == null || refresh || isPointsHistoryStale) {
            api.fetchPointsHistory(PointsHistoryCallback(callback, this))
        } else {
            callback.complete(0, pointsHistory)
        }
    }

    private fun cachePointsHistory(pointsHistoryList: List<PointsHistoryResponse>) {
        if (pointsHistoryList.isNotEmpty()) {
            cache.pointsHistory = pointsHistoryList
            cache.pointsHistoryTime = System.currentTimeMillis()
        }
    }

    override fun fetchTransactionOrder(orderId: String, refresh: Boolean, callback: ApiCallback<TransactionOrder>) {
        // The order is found through the data list, so refresh and the list TTL also decide
        // whether the list is refetched first.
        fetchDataList(refresh, object: ApiCallback<List<Data>> {
            override fun complete(code: Int, data: List<Data>?) {
                // Orders missing from the list also make this false. They take the else branch and
                // end in error(null, null).
                if (isNotOffChannelOrder(orderId, data)) {
                    val order = cache.cachedOrder
                    // The cached single order matches on either orderId or posCheckNo, which is
                    // the same rule the list lookup uses.
                    if (order != null && (order.orderId == orderId || order.posCheckNo == orderId)) {
                        callback.complete(0, order)
                    }
                    else {
                        val datum = data?.let { findOrderInList(orderId, it) }
                        if (datum != null) {
                            // On-channel orders are not answered from the list entry. The full
                            // order is fetched by check id, store and date, then cached by the
                            // lookup callback.
                            fetchOrder(datum.posCheckId, datum.storeId.toString(), datum.orderDate, TransactionOrderLookupCallback(callback, this@LoyaltyRepository))
                        }
                    }
                } else {
                    val datum = data?.let { findOrderInList(orderId, it) }
                    if(datum == null) {
                        callback.error(null, null)
                    } else {
                        callback.complete(code, datum)
                    }
                }
            }

            override fun error(error: ApiError?, response: Call<List<Data>>?) {
                // The list request's Call has a different type than the caller expects, so null is
                // passed in its place.
                callback.error(error, null)
            }
        })
    }

    /**
     * Returns false both when no entry matches and when the first matching entry is off channel.
     */
    private fun isNotOffChannelOrder(orderId: String, data: List<Data>?): Boolean {
        // only the first entry matching the order id decides
        val order = data?.firstOrNull {
            it.order != null
                    && (it.order.orderId == orderId
                    || orderId == it.order.posCheckNo)
        }?.order ?: return false
        return !ChannelUtils.isOffChannel(order.channel)
    }

    private fun findOrderInList(orderId: String, data: List<Data>): TransactionOrder? {
        return data.firstOrNull {
            it.order != null &&
                    (it.order.orderId == orderId || orderId == it.order.posCheckNo)
        }?.order
    }

    private fun cacheRewardCatalog(response: RewardsCatalogResponse) {
        // A catalog with no categories is never cached, so the older catalog and its time stay in
        // place.
        if (response.rewardCategories.isNotEmpty()) {
            cache.rewardCatalog = response
            cache.rewardCatalogTime = System.currentTimeMillis()
        }
    }

    private class RedeemCallback(private val callback: ApiCallback<PointConversionModel>, private val repository: LoyaltyRepository): ApiCallback<RedeemRewardResponse> {

        override fun complete(code: Int, data: RedeemRewardResponse?) {
            handleRedeem(code, data)
        }

        /**
         * A response that maps to no PointConversionModel is turned into an ApiError built with
         * the repository's context and reported as an error.
         */
        fun handleRedeem(code: Int, data: RedeemRewardResponse?) {
            val model = RewardsMapper().mapRedeemResponse(data)
            if(model != null) {
                callback.complete(code, model)
            } else {
                val apiError = RewardsMapper().mapRedeemError(repository.context, data)
                callback.error(apiError, null)
            }
        }

        override fun error(error: ApiError?, response: Call<RedeemRewardResponse>?) {
            callback.error(error, null)
        }
    }

    private class PointsHistoryCallback(private val callback: ApiCallback<List<PointsHistoryResponse>>, private val repository: LoyaltyRepository): ApiCallback<List<PointsHistoryResponse>> {

        override fun complete(code: Int, data: List<PointsHistoryResponse>?) {
            handlePointsHistory(code, data)
        }

        fun handlePointsHistory(code: Int, data: List<PointsHistoryResponse>?) {
            // The caller is answered before the cache is written, so a caller that fetches again
            // at once still sees the old cache.
            callback.complete(code, data)

            if (data != null) {
                repository.cachePointsHistory(data)
            }
        }

        override fun error(error: ApiError?, response: Call<List<PointsHistoryResponse>>?) {
            callback.error(error, response)
        }
    }

    private class RewardCatalogCallback(private val callback: ApiCallback<RewardsCatalogResponse>, private val repository: LoyaltyRepository, private val cachedResponse: RewardsCatalogResponse?): ApiCallback<RewardsCatalogResponse> {

        override fun complete(code: Int, data: RewardsCatalogResponse?) {
            handleCatalog(code, data)
        }

        fun handleCatalog(code: Int, data: RewardsCatalogResponse?) {
            callback.complete(code, data)

            data?.let { repository.cacheRewardCatalog(it) }
        }

        /**
         * When nothing is cached, the catalog time is cleared and the error is reported. Otherwise
         * the caller gets the copy captured when the fetch started, with code 0. The check reads
         * the live cache, but the value delivered is that captured copy.
         */
        override fun error(error: ApiError?, response: Call<RewardsCatalogResponse>?) {

            if(repository.cache.rewardCatalog == null) {
                repository.cache.resetRewardCatalogTime()
                callback.error(error, response)
            } else {
                callback.complete(0, cachedResponse)
            }
        }
    }

    private class DataListCallback(private val callback: ApiCallback<List<Data>>, private val repository: LoyaltyRepository): ApiCallback<List<Data>> {

        override fun complete(code: Int, data: List<Data>?) {
            handleDataList(code, data)
        }

        fun handleDataList(code: Int, data: List<Data>?) {
            callback.complete(code, data)

            if (data != null) {
                repository.cacheDataList(data)
            }
        }

        override fun error(error: ApiError?, response: Call<List<Data>>?) {
            callback.error(error, response)
        }
    }

    private class ResetEventCallback(private val eventName: String, private val callback: ApiCallback<ResetEventResponse>, private val repository: LoyaltyRepository): ApiCallback<ResetEventResponse> {

        override fun complete(code: Int, data: ResetEventResponse?) {
            handleResetEvent(code, data)
        }

        fun handleResetEvent(code: Int, data: ResetEventResponse?) {
            // The event name decides which field of userLoyaltyData receives its part of the
            // response. DLTBASE also sets cache.isEnabled, and QUALIFIEDVISITS also marks the
            // visits cache valid. Any other name only forwards the response. When userLoyaltyData
            // is null nothing is stored, but the flags are still set.
            when (eventName) {
                "DLTBASE" -> {
                    DunkinSettingsManager.getInstance().userLoyaltyData?.clubDunkinEvent = data?.clubDunkin
                    repository.cache.isEnabled = true
                }
                "TIERUPGRADE" -> DunkinSettingsManager.getInstance().userLoyaltyData?.tierUpgradedEvent = data?.tierUpgrade
                "QUALIFIEDVISITS" -> {
                    DunkinSettingsManager.getInstance().userLoyaltyData?.resetVisitsEvent = data?.qualifyingVisits
                    repository.cache.isVisitsCacheValid = true
                }
            }

            callback.complete(code, data)
        }

        override fun error(error: ApiError?, response: Call<ResetEventResponse>?) {
            callback.error(error, response)
        }
    }

    companion object {
        /**
         * Minutes are converted to milliseconds, for example 60 becomes 3,600,000. The value is
         * read once, when the companion is initialized, so later settings changes do not affect
         * it.
         */
        private val rewardCatalogTtl = DunkinSettingsManager.getInstance().rewardCatalogTTLMinutes * 60000
    }

    /**
     * Example: with a TTL of 3,600,000 and a catalog cached two hours ago, the age of 7,200,000
     * exceeds the TTL, so the catalog is stale.
     */
    private fun isRewardCatalogStale() = cache.rewardCatalog == null || rewardCatalogAge > rewardCatalogTtl

    /**
     * Fetch a single transaction order
     */
    private fun fetchOrder(posCheckId: Int, storeId: String, orderDate: String, callback: ApiCallback<TransactionOrder>) {
        // OrderCacheCallback runs first and caches any non-null order. In the
        // fetchTransactionOrder path it hands the result to TransactionOrderLookupCallback, which
        // caches the order again or turns null into an error.
        api.fetchOrder(posCheckId, storeId, orderDate, OrderCacheCallback(callback, this))
    }

    /**
     * Callback which reports an error when no order was received and otherwise caches and delivers the order
     */
    private class TransactionOrderLookupCallback(private val callback: ApiCallback<TransactionOrder>, private val repository: LoyaltyRepository) : ApiCallback<TransactionOrder> {

        override fun complete(code: Int, data: TransactionOrder?) {
            handleLookup(code, data)
        }

        fun handleLookup(code: Int, data: TransactionOrder?) {
            // A null order becomes error(null, null), so the caller always receives either an
            // order or an error.
            if (data == null) {
                callback.error(null, null)
                return
            }

            repository.cache.cacheOrder(data)
            callback.complete(code, data)
        }

        override fun error(error: ApiError?, response: Call<TransactionOrder>?) {
            callback.error(error, null)
        }
    }

    /**
     * Callback which will cache a single transaction order after it has been received from the api
     */
    private class OrderCacheCallback(private val callback: ApiCallback<TransactionOrder>, private val repository: LoyaltyRepository) : ApiCallback<TransactionOrder> {

        override fun complete(code: Int, data: TransactionOrder?) {
            handleOrder(code, data)
        }

        fun handleOrder(code: Int, data: TransactionOrder?) {
            // A null order is not cached but is still forwarded with its code.
            if (data != null) {
                repository.cache.cacheOrder(data)
            }
            callback.complete(code, data)
        }

        override fun error(error: ApiError?, response: Call<TransactionOrder>?) {
            callback.error(error, response)
        }
    }
}
