package shared

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.SplashViewModel
import com.ixverix.android.sdk.cart.menu.MenuManager
import common.DunkinOrderManager
import common.LoyaltyManager
import common.LoyaltyOffer
import common.MenuEntry

/**
 * View model of the home screen, shared by HomeActivity and the HomeFragment inside it. It runs
 * the data refresh that follows a login (the same requests the launcher makes, through
 * SplashViewModel) and reports each outcome, and it holds what the home tiles show: the earned
 * rewards, the order-again items and the menu tiles.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /** The screen that asks for the refresh; its name decides which requests run. */
    enum class Source(private val label: String) {
        HOME("Home");

        fun sourceName(): String = label
    }

    /**
     * The outcomes the home screen acts on. Every other outcome of the refresh is reported as
     * OTHER.
     */
    enum class RetrievalStatus {
        RETRIEVE_APPSETTINGS_SUCCESS,
        RETRIEVE_USERDATA_SUCCESS,
        RETRIEVE_LOYALTY_SUCCESS,
        RETRIEVE_FAVORITE_SUCCESS,
        RETRIEVE_ORDERHISTORY_SUCCESS,
        GET_OFFER_SUCCESS,
        TOKEN_ERROR,
        OTHER;

        companion object {
            fun of(result: SplashViewModel.Result?): RetrievalStatus =
                entries.firstOrNull { it.name == result?.name } ?: OTHER
        }
    }

    private val loader = SplashViewModel()
    private val status = MediatorLiveData<RetrievalStatus>()

    /** Set when new offers came in and cleared once the earned rewards tile has shown them. */
    private var offersUnseen = true

    /** Posts true when the earned rewards tile must be bound again. */
    val shouldRebindEarnedTile = MutableLiveData<Boolean>()
    val earnedTiles = MutableLiveData<List<LoyaltyOffer>>()
    val reorderItems = MutableLiveData<List<RecentOrder>>()
    val menu = MutableLiveData<MenuEntry>()
    val error = MutableLiveData<Throwable>()

    init {
        status.addSource(loader.getResultLiveData()) { result ->
            val value = RetrievalStatus.of(result)
            when (value) {
                RetrievalStatus.GET_OFFER_SUCCESS -> offersUnseen = true
                RetrievalStatus.RETRIEVE_ORDERHISTORY_SUCCESS -> {
                    postOrderAgain()
                    shouldRebindEarnedTile.value = true
                }
                RetrievalStatus.RETRIEVE_LOYALTY_SUCCESS -> shouldRebindEarnedTile.value = true
                else -> {}
            }
            status.value = value
        }
    }

    fun retrievalStatus(): LiveData<RetrievalStatus> = status

    /** Starts every request whose data is stale; source is a [Source] name. */
    fun retrieveData(context: Context, source: String) {
        loader.setContext(context.applicationContext, source)
    }

    /** The number of requests still running; 0 once the refresh has finished. */
    fun pendingRequestCount(): Int = loader.getPendingCount()

    /** TOKEN_ERROR when a request of the refresh failed on the session token. */
    fun lastStatus(): RetrievalStatus = RetrievalStatus.of(loader.getState())

    /** Clears the token failure once it has been handled. */
    fun handleTokenError() {
        loader.resetState()
    }

    fun newOffersAvailable(): LiveData<Boolean> = loader.getNewOffersFlag()

    fun hasGiftCards(): Boolean = loader.hasGiftCards()

    /** The balance of the only active gift card, or -1. */
    fun giftCardBalance(): Double = loader.giftCardBalance()

    fun shouldRefreshOffers(): Boolean = offersUnseen

    fun markOffersSeen() {
        offersUnseen = false
    }

    /**
     * Shows the order-again items known now and starts the refresh; when the order history comes
     * back, the new items are posted again.
     */
    fun refreshOrderAgain() {
        postOrderAgain()
        loader.setContext(getApplication(), Source.HOME.sourceName())
    }

    /** The earned rewards shown on the earned rewards tile. */
    fun earnedRewards(): LiveData<List<LoyaltyOffer>> = earnedTiles

    /** Posts the loyalty offers the user has earned, as the loyalty manager holds them. */
    fun loadEarnedRewards() {
        earnedTiles.postValue(LoyaltyManager.getInstance().offers.filterIsInstance<LoyaltyOffer>())
    }

    /** Shows the order-again items and refreshes them (see [refreshOrderAgain]). */
    fun loadOrderAgainItems() = refreshOrderAgain()

    /** The user's recent orders; posted again whenever the order history comes back. */
    fun getOrderHistory(): LiveData<List<RecentOrder>> = reorderItems

    /**
     * Posts the menu the home menu tile shows for a user without recent orders: the curated
     * categories of the loaded menu, each with its sub categories.
     */
    fun loadHomeMenu() {
        val categories = MenuManager.getInstance().curatedCategories ?: emptyList()
        menu.postValue(MenuEntry.of(null, categories.map { category ->
            MenuEntry.of(category.displayName,
                (category.subCategories ?: emptyList()).map { MenuEntry.of(it.displayName, emptyList()) })
        }))
    }

    private fun postOrderAgain() {
        val items = DunkinOrderManager.getInstance().getOrderAgain()
        reorderItems.postValue(items?.filterIsInstance<RecentOrder>() ?: emptyList())
    }
}
