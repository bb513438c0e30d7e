package o

import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder

/**
 * What [LoyaltyRepository] keeps between requests: the reward catalog, the transaction list, the
 * points history and the last order looked at, each with the time it was stored (null when never
 * stored), and the flags the reset events set.
 */
interface LoyaltyCache {
    var rewardCatalog: RewardsCatalogResponse?
    var rewardCatalogTime: Long?
    var dataList: List<Data>?
    var dataTime: Long?
    var pointsHistory: List<PointsHistoryResponse>?
    var pointsHistoryTime: Long?
    val cachedOrder: TransactionOrder?

    /** Set once the club reset event (DLTBASE) has been answered. */
    var isEnabled: Boolean

    /** Set once the qualified visits reset event has been answered. */
    var isVisitsCacheValid: Boolean

    fun cacheOrder(order: TransactionOrder)

    /** Forgets when the catalog was stored, so the next request fetches it again. */
    fun resetRewardCatalogTime()
}
