package common

import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse

/**
 * Keeps the last reward catalog read from the loyalty API (see RewardsDrawerViewModel.loadCatalog),
 * so screens can compare a points balance with the cheapest reward without reading it again.
 */
class RewardsCatalogCache private constructor() {

    @Volatile
    private var catalog: RewardsCatalogResponse? = null

    /** The last catalog read, or null if none was read yet. */
    fun cachedCatalog(): RewardsCatalogResponse? = catalog

    /** The same as [cachedCatalog], under the name the offer detail screen uses. */
    fun getRewardsCatalog(): RewardsCatalogResponse? = catalog

    @Volatile
    private var selectedOfferCode: String = ""

    /** The code of the offer the guest last chose to order with or apply ("" for none). */
    fun getSelectedOfferCode(): String = selectedOfferCode

    fun setSelectedOfferCode(code: String) {
        selectedOfferCode = code
    }

    fun update(response: RewardsCatalogResponse?) {
        if (response != null) {
            catalog = response
        }
    }

    fun clear() {
        catalog = null
    }

    companion object {
        private val INSTANCE = RewardsCatalogCache()

        @JvmStatic
        fun getInstance(): RewardsCatalogCache = INSTANCE
    }
}
