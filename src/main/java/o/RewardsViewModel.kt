/*
 * Loads the rewards catalog on an IO coroutine through a lazily created LoyaltyRepository and
 * posts the mapped list, errors and loading state to LiveData for the screen to observe. The
 * request is skipped while a cached catalog is under an hour old and no reset is pending. A second
 * repository sends reset-event requests, whose answers land in ResetEventFlags and are exposed as
 * notifyFlag and cancelFlag. Offer selections, category preselections and reset flags live in
 * private objects, so every instance in the process shares them and they outlive any one view
 * model.
 */
package o

import app.OfferModel as Offer
import app.OffersManager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ixverix.android.sdk.settings.objects.AppSettings as RewardsProgram
import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse
import common.ApiCallback
import common.ApiError
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel
import com.ixverix.android.dunkindonuts.newloyalty.network.model.mapper.LoyaltyDataToModelMapper
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardCategoriesEntity
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.dunkinbrands.otgo.R
import kotlinx.coroutines.launch
import retrofit2.Call
import java.util.Calendar
import common.ExceptionLogger
import common.ErrorReporter
import common.ServiceError
import kotlinx.coroutines.Dispatchers

class RewardsViewModel : ViewModel() {

    /**
     * Set back to false by loadRewards just before each catalog request.
     */
    var loadingRewards: Boolean = false
    private val rewardsData = MutableLiveData<List<RewardsModel>>()
    private var catalogService: LoyaltyRepository? = null
    /**
     * A separate repository used only for reset-event requests, created on the first resetDialog
     * call and reused after that.
     */
    private var dialog: LoyaltyRepository? = null

    private val errorData = MutableLiveData<ServiceError>()
    private val loadingData = MutableLiveData<ResourceStatus>()
    /**
     * The !! throws if null is ever posted to ResetEventFlags.notify; the callback below posts
     * only non-null booleans. The mapping runs only while something observes notifyFlag.
     */
    private val notifyStatus: LiveData<Boolean> =
        ResetEventFlags.notify.map {
            it!!
        }

    private val cancelStatus: LiveData<Boolean> =
        ResetEventFlags.cancel.map {
            it!!
        }

    val rewards: LiveData<List<RewardsModel>>
        get() = rewardsData

    val errors: LiveData<ServiceError>
        get() = errorData

    val loadingState: LiveData<ResourceStatus>
        get() = loadingData

    val notifyFlag: LiveData<Boolean>
        get() = notifyStatus

    val cancelFlag: LiveData<Boolean>
        get() = cancelStatus

    /**
     * Returns at once and does its work on Dispatchers.IO. If getUserLoyaltyData() is null, the
     * cache check is skipped and the catalog is always requested.
     */
    fun loadRewards(context: Context) {

        viewModelScope.launch(Dispatchers.IO) {

            DunkinSettingsManager.getInstance().getUserLoyaltyData()?.run {

                // For example, a catalog cached 30 minutes ago with no reset flag set returns
                // early. Once clearSelections has set a reset flag, each call fetches again while
                // that flag stays set.
                if (isRewardsLoaded() && !loyaltyRewardsLiveData.getPreferences().isRefreshRequired() && RewardsCacheUtils.isCacheValid()) {
                    return@launch
                }
            }

            loadingRewards = false

            // postValue rather than setValue, because setValue may only be called on the main
            // thread.
            loadingData.postValue(ResourceStatus.LOADING)

            requestRewards(context)
        }
    }

    fun resetDialog(context: Context, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dialog =
                dialog ?: LoyaltyRepository(context)

            // The reset-event answer goes first to ResetEventCallback and then into the shared
            // notify and cancel flags.
            dialog?.fetchResetEvent(type, ResetEventFlags.callback(ResetEventCallback()))
        }
    }

    /**
     * Only sends the request; the result arrives later through the callback, which posts to
     * rewardsData or errorData.
     */
    private fun requestRewards(context: Context) {
        catalogService = catalogService
            ?: LoyaltyRepository(
                context
            )

        catalogService?.fetchRewardCatalog(object : ApiCallback<RewardsCatalogResponse> {

            override fun complete(i: Int, response: RewardsCatalogResponse?) {

                handleRewards(i, response)
            }

            override fun error(error: ApiError?, call: Call<RewardsCatalogResponse>?) {
                // Each ApiError field is read null-safely, so a null error still posts a
                // ServiceError whose fields are all null.
                errorData.postValue(ServiceError(error?.type, error?.message, error?.code, error?.errorResponse))
            }

            // A null response, a mapper that yields an empty list, or a mapper that throws all end
            // the same way: null is posted to errorData. Only the thrown case is also reported.
            private fun handleRewards(i: Int, response: RewardsCatalogResponse?) {

                try {
                    if (response != null) {

                        val rewards = LoyaltyDataToModelMapper()
                            .transfer(response, context)

                        if (rewards.isNotEmpty()) {
                            rewardsData.postValue(rewards)
                            return
                        }
                    }

                    // Observers of errors receive null here rather than a ServiceError, which
                    // marks "no rewards" as opposed to a failed request.
                    errorData.postValue(null)

                } catch (e: Exception) {

                    errorData.postValue(null)

                    ErrorReporter.report(e)
                }
            }
        })
    }

    fun isRewardsEmpty(): Boolean {
        // Because postValue delivers later, this can still see the old value just after a fetch
        // completes.
        return rewardsData.value.isNullOrEmpty()
    }

    /**
     * Keeps each cyclic offer whose id matches exactly one selected completed offer. If two
     * selected completed entries share an id, singleOrNull returns null and that offer is left
     * out.
     */
    fun cyclicOffersSelected(): MutableList<Offer> {
        val selectedOffers = ArrayList<Offer>()
        val allOffers = OffersManager.getInstance().getOffers()

        if (allOffers != null && allOffers.isNotEmpty()) {
            val cyclicOffers = allOffers["cyclicOffers"]
            if (cyclicOffers != null && cyclicOffers.isNotEmpty()) {
                for (offer in cyclicOffers) {
                    // The completed list is read again for every cyclic offer.
                    val completedOffers = DunkinSettingsManager.getInstance().getCompletedCyclicOffer()
                    val existingOffer = completedOffers.singleOrNull { it.getId() == offer.getOfferId() && it.isSelected() }

                    if (existingOffer != null)  {
                        selectedOffers.add(offer)
                    }
                }
            }
        }
        return selectedOffers
    }

    /**
     * Clears the selected mark on every completed cyclic offer and saves the list back, so
     * cyclicOffersSelected then returns an empty list.
     */
    private fun resetCompletedCyclicOffers() {
        val completedOffers = DunkinSettingsManager.getInstance().getCompletedCyclicOffer()

        completedOffers.forEach {
            it.setSelected(false)
        }

        DunkinSettingsManager.getInstance().setCompletedCyclicOffer(completedOffers)
    }

    fun hasPendingOffers() : Boolean{
        return OfferSelections.hasPendingOffers()
    }

    /**
     * This is the live list held by OfferSelections, not a copy.
     */
    fun getOfferList() : List<SelectableOffer>{
        return OfferSelections.getOffers()
    }

    private fun clearOfferSelection(){
        OfferSelections.clearSelection()
    }

    /**
     * When there are no offers, this returns a new, empty SelectableOffer instead of null.
     */
    fun getOfferSelection() : SelectableOffer {
        return OfferSelections.findLowestPriority()
    }

    /**
     * Returns true only when the catalog holds a category whose id is missing from the saved ids;
     * it then saves the current ids. For example, saved ids "1","2" and catalog ids 1, 2, 3 return
     * true and save "1","2","3". Categories that were removed do not trigger true. With no saved
     * ids, the current ids are saved and false is returned.
     */
    fun checkRewardCategories(): Boolean {
        val preselectedCategoryIds = loyaltyRewardsLiveData.getPreferences().getPreselectedCategoryIds()
        val categories = loyaltyRewardsLiveData.getPreferences().getRewardsCatalog()?.rewardCategories

        if (preselectedCategoryIds != null && preselectedCategoryIds.isNotEmpty()) {
            if (categories != null) {

                categories.forEach { cat ->
                    var found = false
                    for(id in preselectedCategoryIds){
                        // Catalog ids are compared as strings, matching the form in which
                        // saveRewardCategoryIds stores them.
                        if(id == cat.id.toString()){
                            found = true
                            break
                        }
                    }

                    if(!found) {
                        saveRewardCategoryIds(categories)
                        return true
                    }
                }
            }
        }
        else{
            saveRewardCategoryIds(categories)
        }

        return false
    }

    private fun saveRewardCategoryIds(categories: List<RewardCategoriesEntity>?) {
        val preSelectedCategories = categories?.map { it.id.toString() }
        loyaltyRewardsLiveData.getPreferences().setPreselectedCategoryIds(preSelectedCategories)
    }

    /**
     * Sets both reset flags, which makes the next loadRewards call refetch the catalog.
     */
    fun clearSelections() {
        resetCompletedCyclicOffers()
        clearOfferSelection()
        loyaltyRewardsLiveData.getPreferences().setOffersReset(true)
        loyaltyRewardsLiveData.getPreferences().setRewardsReset(true)
    }

    fun greeting(context: Context): String {
        // HOUR_OF_DAY runs from 0 to 23, so every hour falls into one of the first four branches.
        // For example, hour 2 gives the evening text.
        val hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            hours in 3..11 -> context.getString(
                R.string.good_morning
            )
            hours in 12..16 -> context.getString(
                R.string.good_afternoon
            )
            hours in 17..23 -> context.getString(
                R.string.good_evening
            )
            hours in 0..2 -> context.getString(
                R.string.good_evening
            )
            else -> context.getString(
                R.string.hello
            )
        }
    }

    /**
     * Reads the points of the second tier entry. It returns the literal "12" when there are fewer
     * than two tiers or that tier has no points.
     */
    fun secondPoints(program: RewardsProgram): String {

        val savedStores = program.tierData

        if (savedStores != null && savedStores.size >= 2 && savedStores[1].points != null) {
            return savedStores[1].points.toString()
        }
        else {
            return "12"
        }
    }

    /**
     * The join date is parsed as yyyy-MM-dd, which gives local midnight. For example, with days =
     * 7 the result becomes true from midnight seven days after joining. A missing date, a parse
     * failure or a null result is logged, and the method returns false.
     */
    fun isAtLeastDaysOld(days: Int): Boolean {

        try {

            val joinDate = DunkinSettingsManager.getInstance().getUserLoyaltyData()?.getLoyaltyEnrollmentDate()

            val loyaltyUserJoinedFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            val userJoined = loyaltyUserJoinedFormat.parse(joinDate!!)

            val userJoinedCalendar = Calendar.getInstance()

            userJoinedCalendar.time = userJoined!!

            // Adds the days to the join date, then compares the result with the current
            // time.
            userJoinedCalendar.add(Calendar.DAY_OF_MONTH, days)

            val today = Calendar.getInstance().time

            if (today >= userJoinedCalendar.time) {
                return true
            }

        } catch (e: Exception) {
            ExceptionLogger.logException(e)
        }
        return false
    }
}

/** The rewards catalog has been fetched and is held in the loyalty cache. */
private fun isRewardsLoaded(): Boolean = LoyaltyCacheImpl.getInstance().rewardCatalog != null

/** How long a fetched rewards catalog is used before it is fetched again. */
private object RewardsCacheUtils {
    /**
     * One hour, which is 3,600,000 milliseconds.
     */
    private val maxAge = java.util.concurrent.TimeUnit.HOURS.toMillis(1)

    fun isCacheValid(): Boolean {
        // A catalog that has no recorded fetch time counts as expired.
        val time = LoyaltyCacheImpl.getInstance().rewardCatalogTime ?: return false
        return System.currentTimeMillis() - time < maxAge
    }
}

/** The rewards screens' saved choices, kept for the session. */
private object loyaltyRewardsLiveData {
    private val preferences = RewardsPreferences()

    fun getPreferences(): RewardsPreferences = preferences
}

/**
 * Holds only in-memory fields. The catalog itself is not stored here but read from
 * LoyaltyCacheImpl on each call.
 */
private class RewardsPreferences {
    private var preselectedCategoryIds: List<String>? = null
    private var offersReset = false
    private var rewardsReset = false

    /** A reset of offers or rewards asks for the catalog to be fetched again. */
    fun isRefreshRequired(): Boolean = offersReset || rewardsReset

    fun getPreselectedCategoryIds(): List<String>? = preselectedCategoryIds

    fun setPreselectedCategoryIds(ids: List<String>?) {
        preselectedCategoryIds = ids
    }

    fun getRewardsCatalog(): RewardsCatalogResponse? = LoyaltyCacheImpl.getInstance().rewardCatalog

    fun setOffersReset(reset: Boolean) {
        offersReset = reset
    }

    fun setRewardsReset(reset: Boolean) {
        rewardsReset = reset
    }
}

/** What the last reset event asked for: to tell the user of the reset, or to drop it. */
private object ResetEventFlags {
    /**
     * Declared nullable, but the view model maps these with !!, so only non-null values may be
     * posted.
     */
    val notify = MutableLiveData<Boolean?>()
    val cancel = MutableLiveData<Boolean?>()

    /** Hands the reset event's answer to [next] and records what it asks for. */
    fun callback(next: ResetEventCallback): ApiCallback<ResetEventResponse> = object : ApiCallback<ResetEventResponse> {
        override fun complete(code: Int, result: ResetEventResponse?) {
            // The wrapped callback runs before the flags are posted. A null result posts neither
            // flag.
            next.complete(code, result)
            if (result != null) {
                // For example, a result with only qualifyingVisits true posts notify = true.
                notify.postValue(result.tierUpgrade || result.qualifyingVisits || result.clubDunkin)
                cancel.postValue(false)
            }
        }

        // On failure, only cancel is set to true; notify keeps its last value, and the wrapped
        // callback is not called.
        override fun error(error: Throwable?) {
            cancel.postValue(true)
        }
    }
}

/** The offers the user may apply with a reward, and which of them are picked. */
private object OfferSelections {
    private val offers = ArrayList<SelectableOffer>()

    /**
     * True as soon as any single offer is selected.
     */
    fun hasPendingOffers(): Boolean = offers.any { it.isSelected }

    fun getOffers(): List<SelectableOffer> = offers

    /**
     * Unselects every offer but keeps all of them in the list.
     */
    fun clearSelection() {
        offers.forEach { it.isSelected = false }
    }

    /** The offer to apply first: the lowest priority number (an empty entry when there is none). */
    fun findLowestPriority(): SelectableOffer = offers.minByOrNull { it.priority } ?: SelectableOffer()
}
