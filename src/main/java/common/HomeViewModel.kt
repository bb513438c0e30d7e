package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import o.FeatureFlags
import o.MastheadStore

/**
 * Model of the home mastheads: the featured carousel (from the mastheads last loaded) and the
 * favourite orders carousel, with a trailing "manage favourites" tile.
 */
class HomeViewModel : ViewModel() {

    private val offers = MutableLiveData<MutableList<MastHeadItem>>()
    private val favorites = MutableLiveData<MutableList<MastHeadItem>>()
    private val errorData = MutableLiveData<Throwable>()
    private var cyclicOfferActivated = false

    /** Failures while loading the mastheads. */
    val errors: LiveData<Throwable> get() = errorData

    fun getOffers(): LiveData<MutableList<MastHeadItem>> = offers

    fun getFavorites(): LiveData<MutableList<MastHeadItem>> = favorites

    /** The featured carousel wraps around when cyclic offers are on and it has more than one tile. */
    fun isCyclic(list: List<MastHeadItem>): Boolean = FeatureFlags.cyclicOfferEnabled() && list.size > 1

    /** Both carousels scroll sideways. */
    fun getOrientation(): Int = RecyclerView.HORIZONTAL

    /** Rebuilds both carousels. */
    fun refresh() {
        loadMastheads()
        reloadFavorites()
    }

    /** Fills the featured carousel with the mastheads last loaded, as promotion tiles (type 4). */
    fun loadMastheads() {
        try {
            offers.value = MastheadStore.getInstance().mastheads
                .map { MastHeadItem(4, it.title, it.imageUrl, null, null) }
                .toMutableList()
        } catch (e: Exception) {
            errorData.value = e
        }
    }

    /**
     * Fills the favourites carousel with the saved favourite orders (type 2), followed by the
     * manage favourites tile (type 5) when there is at least one.
     */
    fun reloadFavorites() {
        val orders: List<FavoriteOrder> = DunkinSettingsManager.getInstance().getFavoriteOrders()
        val items = orders.map { MastHeadItem(2, null, null, it, null) }.toMutableList()
        if (items.isNotEmpty()) {
            items.add(MastHeadItem(5, null, null, null, null))
        }
        favorites.value = items
    }

    /**
     * Marks the cyclic offer as shown; true only the first time a cyclic carousel is shown by
     * this model, so the view is reported once.
     */
    fun activateCyclicOffer(list: List<MastHeadItem>): Boolean {
        if (cyclicOfferActivated || !isCyclic(list)) {
            return false
        }
        cyclicOfferActivated = true
        return true
    }
}
