package o

import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder

/**
 * The in-memory [LoyaltyCache] shared by every [LoyaltyRepository] for the life of the process.
 */
class LoyaltyCacheImpl private constructor() : LoyaltyCache {

    @Volatile override var rewardCatalog: RewardsCatalogResponse? = null
    @Volatile override var rewardCatalogTime: Long? = null
    @Volatile override var dataList: List<Data>? = null
    @Volatile override var dataTime: Long? = null
    @Volatile override var pointsHistory: List<PointsHistoryResponse>? = null
    @Volatile override var pointsHistoryTime: Long? = null
    @Volatile override var cachedOrder: TransactionOrder? = null
        private set
    @Volatile override var isEnabled: Boolean = false
    @Volatile override var isVisitsCacheValid: Boolean = false

    override fun cacheOrder(order: TransactionOrder) {
        cachedOrder = order
    }

    override fun resetRewardCatalogTime() {
        rewardCatalogTime = null
    }

    companion object {
        private val instance = LoyaltyCacheImpl()

        @JvmStatic
        fun getInstance(): LoyaltyCache = instance
    }
}
