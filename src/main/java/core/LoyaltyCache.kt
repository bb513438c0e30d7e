package core

import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder

/**
 * The loyalty data a user cache keeps between screens (see UserCacheDataManager): the reward
 * catalog, transaction and points history with the times they were loaded, the last in-store
 * transaction, and the loyalty connection state.
 */
interface LoyaltyCache {
    var rewardCategoryList: RewardsCatalogResponse?

    fun getRewardCategoryTimestamp(): Long?

    fun setRewardCategoryTimestamp(timestamp: Long)

    fun getTransactionHistoryList(): List<Data>?

    fun setTransactionHistoryList(transactionList: List<Data>)

    fun getPointsHistoryList(): List<PointsHistoryResponse>?

    fun setPointsHistoryList(pointsHistoryList: List<PointsHistoryResponse>)

    fun getInStoreTransactionDetail(): TransactionOrder?

    fun setInStoreTransactionDetail(transaction: TransactionOrder)

    fun getOrderHistoryTimestamp(): Long?

    fun setOrderHistoryTimestamp(timestamp: Long)

    fun getPointsHistoryTimestamp(): Long?

    fun setPointsHistoryTimestamp(timestamp: Long)

    fun setConnectionFailed(connectionFailed: Boolean)

    fun setReady(ready: Boolean)

    fun clearRewardCategory()
}
