/*
 * Holds offer-screen state and helpers: two feature flags mapped from FeatureFlags, a selected
 * position, and checks over offers and points. filterRedeemedOffers edits the bonus list inside
 * the map it is given, while getOfferIds only reads the map. The reward and expiry checks read the
 * shared DunkinSettingsManager and RewardsCatalogCache singletons on each call, so results follow
 * whatever those hold at that moment.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse

class OffersViewModel : ViewModel() {

    private val featureFlagOneData: LiveData<Boolean> = FeatureFlags.featureFlagOne().map {
        passThroughFirst(it)
    }

    private val featureFlagTwoData: LiveData<Boolean> = FeatureFlags.featureFlagTwo().map {
        passThroughSecond(it)
    }

    /**
     * Starts at -1 until a position is set through setSelectedPosition.
     */
    private val selectedPosition = MutableLiveData<Int>().also {
        it.value = -1
    }

    fun getFeatureFlagOne(): LiveData<Boolean> = featureFlagOneData

    private fun passThroughFirst(value: Boolean?): Boolean = value!!

    fun getFeatureFlagTwo(): LiveData<Boolean> = featureFlagTwoData

    private fun passThroughSecond(value: Boolean?): Boolean = value!!

    fun getSelectedPositionData(): LiveData<Int> = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    fun isFeatureEnabled() = FeatureToggle.isEnabled()

    /**
     * Returns the same map it receives, with its "bonusPointOffers" list changed in place: bonus
     * offers whose promotion id matches a redeemed entry are removed, then the stored redeemed
     * offers are appended. With no stored redeemed offers, or a null or empty map, or an empty
     * bonus list, the map comes back untouched.
     */
    fun filterRedeemedOffers(allOffers: Map<String, MutableList<Offer>>?): Map<String, MutableList<Offer>>? {
        // Check if there are any redeemed offers
        if (DunkinSettingsManager.getInstance().redeemedOffers == null) {
            return allOffers
        }

        val redeemedOffers = DunkinSettingsManager.getInstance().redeemedOfferData
        if (redeemedOffers == null || allOffers.isNullOrEmpty()) {
            return allOffers
        }

        // Get the bonus offers to filter
        val bonusOffers = allOffers["bonusPointOffers"]
        if (bonusOffers.isNullOrEmpty()) {
            return allOffers
        }

        // Remove redeemed offers from the bonus offers list
        val iterator = bonusOffers.iterator()
        while (iterator.hasNext()) {
            val bonusOffer = iterator.next()
            for (redeemedOffer in redeemedOffers) {
                if (redeemedOffer.offer().promotionId() == bonusOffer.promotionId()) {
                    iterator.remove()
                    break
                }
            }
        }
        val redeemedOfferData = DunkinSettingsManager.getInstance().redeemedOffers
        bonusOffers.addAll(redeemedOfferData!!)

        return allOffers
    }


    /**
     * diff is the day count DateHelper reports between the expiry date and today; with a limit of
     * 7, diff 3 and 50 total points this returns true, while a limit of 0, a negative diff or no
     * points gives false.
     */
    fun hasExpiringPoints(pointsBallance: PointsBalance): Boolean {
        val diff = DateHelper.daysBetween(pointsBallance.expiryDate(), DateHelper.currentSlashDate())
        val daysInAdvance = DunkinSettingsManager.getInstance().expiryPointsFetchLimitInDays
        return diff >= 0 && daysInAdvance != 0 && diff <= daysInAdvance && (pointsBallance.totalPoints() ?: 0) > 0
    }

    /**
     * With the cheapest category at 500 and balances of 300 total and 200 current this returns
     * true; an empty or missing catalog makes the lowest cost 0, which gives false for
     * non-negative balances.
     */
    fun isRewardAvailable(pointsBallance: PointsBalance?): Boolean {
        // Access the cached rewards catalog using the singleton instance.
        val cachedResponse: RewardsCatalogResponse? =
            RewardsCatalogCache.getInstance().cachedCatalog()

        // Retrieve the lowest category points from the cached rewards catalog.
        val lowestPoints: Int? = cachedResponse?.rewardCategories
            ?.minByOrNull { it.categoryPoints.toInt() }
            ?.categoryPoints
            ?.toInt()

        // True when the lowest category points exceed both the total points balance
        // and the current points balance.
        return (lowestPoints ?: 0) > (pointsBallance?.totalPoints() ?: 0) &&
                (lowestPoints ?: 0) > (pointsBallance?.currentPoints() ?: 0)
    }

    /**
     * Reads ids from five fixed keys in this order and ignores any other key; offers with a null
     * id are skipped.
     */
    fun getOfferIds(allOffers: Map<String, List<Offer>>?): Array<String> {
        val ids = mutableListOf<String>()

        if (allOffers.isNullOrEmpty()) {
            return emptyArray()
        }

        // Extract IDs from each category of offers
        allOffers["rewards"]?.let { if (it.isNotEmpty()) ids.addAll(extractIds(it)) }
        allOffers["activateOffers"]?.let { if (it.isNotEmpty()) ids.addAll(extractIds(it)) }
        allOffers["currentOffers"]?.let { if (it.isNotEmpty()) ids.addAll(extractIds(it)) }
        allOffers["bonusPointOffers"]?.let { if (it.isNotEmpty()) ids.addAll(extractIds(it)) }
        allOffers["cyclicOffers"]?.let { if (it.isNotEmpty()) ids.addAll(extractIds(it)) }

        // Remove duplicates, keeping the original order
        return ids.toSet().toTypedArray()
    }

    private fun extractIds(offers: List<Offer>): List<String> {
        return offers.filter { it.offerId() != null }
            .map { it.offerId() }
    }

}
