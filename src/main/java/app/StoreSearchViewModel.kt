/*
 * A view model for the store search screen that loads nearby stores from a remote repository and
 * applies store-feature filters locally. Store lists come back through a callback and are
 * published to apiStoreListResponse. Favorite and previous store ids come from StoreManager for
 * signed-in users and from the settings manager's cache for guests. Filter selections are
 * deep-copied between the drawer, this class and the settings manager. updatingFilters then counts
 * the local matches and asks for a remote search only when that count falls below the configured
 * threshold.
 */
package app

import o.StoreManager
import common.UserSessionManager

import util.LocationUtils
import o.Store
import o.StoreRepository
import o.StoreRepositoryImpl

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.stores.AbstractStoreFragment
import com.ixverix.android.dunkindonuts.fragments.stores.model.StoreListResultData
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.store.StoreListResponse
import com.dunkinbrands.otgo.R
import com.google.android.gms.maps.model.Circle
import retrofit2.Call
import java.util.Arrays
import java.util.Collections
import common.ApiError
import common.AnalyticsManager

class StoreSearchViewModel : ViewModel() {

    /**
     * Filter collection cached by getFilterData; getFiltersList reads from it and returns null
     * until it has been loaded.
     */
    private var filterData: FilterCollection? = null
    val filterObserver = MutableLiveData<Boolean>()

    /**
     * Private writable backing for apiStoreListResponse, so only this class can publish results.
     */
    private val storeListResult = MutableLiveData<StoreListResultData>()
    val apiStoreListResponse: LiveData<StoreListResultData> = storeListResult
    var hasSetStore = false

    var selectedFiltersLiveData = MutableLiveData<String>()
    var localSearchWithFiltersLiveData =
        MutableLiveData<HashMap<String, FilterValue>>()

    private lateinit var storeRepository: StoreRepository.Remote

    var apiSearchWithFiltersLiveData = MutableLiveData<String>()
    var getSelectedFilterListLiveData = MutableLiveData<ArrayList<FilterItem>>()

    var filterList: MutableList<FilterItem> =
        mutableListOf()
    var filters: HashMap<String, FilterValue> = hashMapOf()
    var zipCode = ""
    /**
     * Starts false; getUpdatedMoreFilterList sets it true only when the drawer's copy differs from
     * the stored selection.
     */
    val applyEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().also { it.value=false }
    val applyClicked: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().also { it.value=false }


    /**
     * The repository is created lazily on first use and kept for later calls.
     */
    fun getStoresListResponse(lat: Double, lon: Double, isDefault: Boolean) {

        if (!::storeRepository.isInitialized) {
            storeRepository = StoreRepositoryImpl.getInstance()
        }
        val context = DunkinApplication.getInstance().applicationContext
        val maxDistance = 50
        val storesPerQuery = DunkinSettingsManager.getInstance().getStoresPerQuery()
        // setValue is used inside this callback, so LiveData requires the callback to run on the
        // main thread.
        storeRepository.getStoresListResponse(maxDistance, lon, lat, storesPerQuery, 1, isDefault,object: StoreListCallback<StoreListResponse> {
            override fun complete(code: Int, response: StoreListResponse?) {
                try {
                    // A null response and any exception while wrapping it both become a generic
                    // error message. An ApiError goes through error() instead and is carried as
                    // the third field.
                    if (response== null) {
                        storeListResult.value =
                            StoreListResultData(null,context.getString(R.string.errorGeneric))
                    } else {
                        storeListResult.value = StoreListResultData(response)
                    }
                } catch (e: Exception) {
                    storeListResult.value =
                        StoreListResultData(null,context.getString(R.string.errorGeneric))
                }
            }

            override fun error(error: ApiError,call: Call<StoreListResponse>) {
                storeListResult.value = StoreListResultData(null,null,error)
            }

        })
    }

    /**
     * Publishes an empty result so an observer that subscribes again does not react to the
     * previous search.
     */
    fun clearStaleData() {
        storeListResult.value = StoreListResultData()
    }

    /**
     * Guests read ids from the local cache and signed-in users read them from StoreManager. Either
     * way the caller gets a new list.
     */
    fun getFavoriteStoreIdList(): List<String> {
        val list: MutableList<String> = ArrayList()
        if (UserSessionManager.getInstance().isGuest) {
            list.addAll(getGuestFavoriteIdList())
        } else {
            list.addAll(getPerksFavoriteStoreIdList())
        }
        return list
    }

    private fun getPerksFavoriteStoreIdList() : List<String> {
        val favoriteList: MutableList<String> = ArrayList()
        // A null id collection gives an empty list.
        val favorites = StoreManager.getInstance().perksFavoriteIds
        if(favorites != null) {
            favorites.forEach { str: String -> favoriteList.add(str)}
        }
        return favoriteList
    }

    private fun getGuestFavoriteIdList() : List<String> {
        val favoriteList: MutableList<String> = ArrayList()
        val favs = DunkinSettingsManager.getInstance().guestFavStoreFromCache
        favs.forEach { str: String -> favoriteList.add(str)}
        return favoriteList
    }


    fun getPreviousStoreIdList(): List<String> {
        val list: MutableList<String> = ArrayList()
        if (UserSessionManager.getInstance().isGuest) {
            list.addAll(getGuestPreviousIdList())
        } else {
            list.addAll(getDltPreviousStoreIdList())
        }
        return list
    }

    private fun getDltPreviousStoreIdList() : List<String> {
        val previousList: MutableList<String> = ArrayList()
        val favorites = StoreManager.getInstance().dltPreviousIds
        if(favorites != null) {
            favorites.forEach { str: String -> previousList.add(str)}
        }
        return previousList
    }

    private fun getGuestPreviousIdList() : List<String> {
        val previousList: MutableList<String> = ArrayList()
        val favs = DunkinSettingsManager.getInstance().guestPreviousStoreFromCache
        // The guest cache holds store objects, so only their storeId values are kept.
        favs.forEach { store -> previousList.add(store.storeId)}
        return previousList
    }

    fun getFilterData() {
        val data = DunkinSettingsManager.getInstance().getFilter()
        filterData = data
        // Observers get true only when the settings manager returned a collection.
        filterObserver.value = filterData!=null
    }


    fun getFiltersList(isQuickFilter: Boolean): List<FilterItem>? {
        // Returns null when no filter data has been loaded or its items are null. Otherwise it
        // keeps either the quick-filter items or the drawer items.
        return filterData?.let {
            if (isQuickFilter) {
                it.items?.filter { item -> item.isQuickFilter }
            } else {
                it.items?.filter { item -> item.isFilter }
            }
        }
    }

    fun isEqual(
        first: List<FilterItem>,
        second: List<FilterItem>
    ): Boolean {
        // First compares how many items are selected, then compares the lists pair by pair. zip
        // stops at the shorter list, so extra trailing items are never checked.
        if(first.filter { e -> e.isSelected }.size != second.filter { e -> e.isSelected }.size) return false
        val zippedLists = first.zip(second)
        zippedLists.forEach { (originalFilter, changedFilter) ->
            if (originalFilter.isSelected != changedFilter.isSelected || originalFilter.id != changedFilter.id) return false
        }
        return true

    }

    /**
     * Joins the filter values with commas in HashMap iteration order. For example, values
     * DriveThru and WiFi give "DriveThru,WiFi", and an empty map gives "".
     */
    private fun hashMapToString(selectedList: HashMap<String, FilterValue>): String {
        var str = ""
        selectedList.values.forEachIndexed { index, filterValue ->
            if (index ==0)
                str = filterValue.value
            else
                str += "," + filterValue.value
        }
        return str
    }

    private fun getStoresMatchingFilters(stores: List<Store>?, selectedList: HashMap<String, FilterValue>): ArrayList<Store> {
        val list = ArrayList<Store>()
        val selectedFilters: MutableCollection<FilterValue> = selectedList.values
        stores?.let { storeList ->
            val frag = AbstractStoreFragment
            // Sorts the passed list in place by distance, either from the user's location or from
            // the current map location, depending on the flag on AbstractStoreFragment.
            if (frag.isSortedByUserLoc) {
                Collections.sort(storeList, StoreDistanceComparator(frag.userLoc))
            } else {
                Collections.sort(storeList, StoreDistanceComparator(frag.currLoc))
            }

            // With no selected filters, every store matches in distance order. A null store list
            // gives an empty result.
            if (selectedFilters.isNotEmpty()) {

                // Matching is AND: a store is kept only if it has every selected feature set to
                // "True" (any case). Each FilterValue's isSelected field is used as a per-store
                // scratch mark. For example, with DriveThru and WiFi selected, a store with
                // DriveThru=True and WiFi=False leaves WiFi unmarked and is dropped.
                storeList.forEach { store ->
                    var matchesFilters = true
                    // mark each selected filter that this store offers
                    store.features.forEach { storeFeatures ->
                        selectedFilters.forEach { filterValue ->
                            if (filterValue.value == storeFeatures.key &&
                                storeFeatures.value.equals("True", true)
                            ) {
                                filterValue.isSelected = true
                            }
                        }
                    }
                    // Marks are reset after each store, so the next store starts unmarked. The
                    // values belong to the caller's map and end up all false.
                    selectedFilters.forEach { if (!it.isSelected) matchesFilters = false; it.isSelected = false }
                    if (matchesFilters)
                        list.add(store)
                }


            } else {
                list.addAll(storeList)
            }
        }

        return (list)
    }

    /**
     * Count of matching nearby stores plus matching favorite stores. This count decides whether a
     * remote search is needed.
     */
    fun getCount(selectedList: HashMap<String, FilterValue>): Int {
        val nearBy = getStoresMatchingFilters(selectedList)
        val favorites = getStoresMatchingFilters(StoreManager.getInstance().favoriteStores, selectedList)
        val seen = ArrayList(favorites)


        return nearBy.size + seen.size

    }

    private fun getStoresMatchingFilters(selectedList: HashMap<String, FilterValue>) : ArrayList<Store> {
        return getStoresMatchingFilters(StoreManager.getInstance().storesNearLoc,selectedList)
    }

    private fun compareCountWithThresholdValue(selectedList: HashMap<String, FilterValue>) :Boolean {
        // True when local matches reach the configured threshold, meaning the local results are
        // enough.
        return getCount(selectedList) >= DunkinSettingsManager.getInstance().thresholdSearchResultsCount

    }

    private fun updatingFilters(filterList: List<FilterItem>) {

        // Resets the nearby list to all stores, so filtering starts from the full set rather than
        // from an earlier filtered list.
        StoreManager.getInstance().storesNearLoc = StoreManager.getInstance().allStores
        val list = HashMap<String, FilterValue>()
        for (i in filterList.indices) {
            val filter = filterList[i]
            val item = FilterValue()
            // Keyed by filter value. A later unselected item with the same value removes an entry
            // that an earlier selected item added.
            if (filter.isSelected) {
                item.value = filter.value
                list[item.value] = item
            } else
            {
                if(list[filter.value]?.value.equals(filter.value)) {
                    list.remove(filter.value)
                }
            }
        }
        // The string is built before removeAppTime rewrites values, so it keeps the original
        // values.
        val selectedFiltersStr: String = hashMapToString(list)
        selectedFiltersLiveData.postValue(selectedFiltersStr)
        // A remote search is posted only when the local matches fall below the threshold. The
        // local filter map is posted in every case.
        if (!compareCountWithThresholdValue(removeAppTime(list))) {
            apiSearchWithFiltersLiveData.postValue(selectedFiltersStr)
        }
        localSearchWithFiltersLiveData.postValue(removeAppTime(list))
    }

    /**
     * Rewrites in place any value containing "24HourService" to exactly that text, while the map
     * keys stay unchanged. A second call changes nothing more.
     */
    private fun removeAppTime(selectedList: HashMap<String, FilterValue>): HashMap<String, FilterValue> {
        selectedList.values.forEachIndexed { index, filterValue ->
            val key = filterValue.value
            if (key.contains("24HourService")) {
                    filterValue.value = "24HourService"
            }
        }
        return selectedList
    }

    /**
     * Returns fresh copies, so edits in the drawer do not change the source items.
     */
    fun getUpdatedMoreFilterList(mSelectedFilterList: ArrayList<FilterItem>?) : List<FilterItem> {
        val updatedFilterSelectedList = ArrayList<FilterItem>()
        // A null or empty selection falls back to copies of the cached filter items and disables
        // Apply. Otherwise Apply is enabled only if the copies differ from the stored selection.
        if(mSelectedFilterList!=null && mSelectedFilterList.isNotEmpty()) {
            mSelectedFilterList.forEach {
                val item = FilterItem()
                item.id = it.id
                item.name = it.name
                item.value = it.value
                item.group = it.group
                item.isQuickFilter = it.isQuickFilter
                item.isFilter = it.isFilter
                item.isSelected = it.isSelected
                updatedFilterSelectedList.add(item)
            }
            applyEnabled.postValue(!isEqual(updatedFilterSelectedList,DunkinSettingsManager.getInstance().getFilterSelectedList()))
        }else {
            val filterList = DunkinSettingsManager.getInstance().getFilter()
            filterList?.items?.forEach {
                val item = FilterItem()
                item.id = it.id
                item.name = it.name
                item.value = it.value
                item.group = it.group
                item.isQuickFilter = it.isQuickFilter
                item.isFilter = it.isFilter
                item.isSelected = it.isSelected
                updatedFilterSelectedList.add(item)
            }
            applyEnabled.postValue(false)
        }
        return updatedFilterSelectedList
    }

    /**
     * Reads the list last stored by getUpdatedListFromLocationScreen.
     */
    fun getSelectedFilterNameList() : ArrayList<String>{
        val list = ArrayList<String>()
        for (i in filterList.indices) {
            run {
                if (filterList[i].isSelected) {
                    list.add(filterList[i].name)
                }
            }
        }
        return list
    }

    fun addAnalyticsForNewFilter(mContext: Context?, filterList: List<FilterItem>?, pos: Int, type: String, isSendSearchAnalytics: Boolean) {
        val selectedList = ArrayList<String>()
        filterList?.forEach {
            if(it.isSelected){
                selectedList.add(it.name)
            }
        }

        // The selected names are sent in Arrays.toString form, for example "[DriveThru, WiFi]".
        AnalyticsManager.getInstance(mContext).trackFilterEvent(
            AnalyticsManager.Screen.FILTER_DRAWER.screenName,
            AnalyticsManager.Action.SELECT_LOCATION.eventName, Arrays.toString(selectedList.toTypedArray()), pos, type
        )
        if (isSendSearchAnalytics) {
            AnalyticsManager.getInstance(mContext).trackSearchEvent(
                AnalyticsManager.Action.SELECT_LOCATION.eventName,
                selectedList
            )
        }
    }

    /**
     * Replaces this.filterList and brings selectedFilterList in line with it, applies the filters,
     * then stores copies in the settings manager. A position other than -1 also sends analytics,
     * which needs a non-null context because of the !! below.
     */
    fun getUpdatedListFromLocationScreen(mContext : Context?, filterList: List<FilterItem>?, selectedFilterList: ArrayList<FilterItem>?, isItemSelectedFromLocationScreen: Boolean , position: Int) {
        this.filterList.clear()
        if (filterList != null) {
            this.filterList.addAll(filterList)
        }
        if(filterList!=null) {
            if(!isItemSelectedFromLocationScreen) {
                // The cast throws if the list passed in is not an ArrayList at runtime.
                getSelectedFilterListLiveData.value = filterList as ArrayList<FilterItem>
                if (selectedFilterList != null) {
                    selectedFilterList.clear()
                    filterList.forEach {
                        val item = FilterItem()
                        item.id = it.id
                        item.name = it.name
                        item.value = it.value
                        item.group = it.group
                        item.isQuickFilter = it.isQuickFilter
                        item.isFilter = it.isFilter
                        item.isSelected = it.isSelected
                        selectedFilterList.add(item)
                    }
                }
            } else {
                // An empty selection is first seeded with the cached filter items themselves, not
                // copies.
                if(selectedFilterList!=null && selectedFilterList.isEmpty()) {
                    selectedFilterList.clear()
                    val filterCachedList = DunkinSettingsManager.getInstance().getFilter()
                    filterCachedList?.items?.let { selectedFilterList.addAll(it) }
                }
                if(selectedFilterList!=null) {
                    // copy the selection state onto the matching filters by id
                    for (i in 0 until selectedFilterList.size) {
                        for (j in this.filterList.indices) {
                            if (selectedFilterList[i].id == this.filterList[j].id) {
                                selectedFilterList[i].isSelected = this.filterList[j].isSelected
                            }
                        }
                    }
                    getSelectedFilterListLiveData.value = selectedFilterList
                }
            }

        }
        selectedFilterList?.let { updatingFilters(it) }
        // The stored selection is cleared and refilled with copies, so later edits to
        // selectedFilterList do not reach it.
        DunkinSettingsManager.getInstance().getFilterSelectedList().clear()
        selectedFilterList?.forEach {
            DunkinSettingsManager.getInstance().getFilterSelectedList().add(FilterItem().apply {
                id = it.id
                name = it.name
                value = it.value
                group = it.group
                isQuickFilter = it.isQuickFilter
                isFilter = it.isFilter
                isSelected = it.isSelected
            })
        }
        if (position != -1) {
            val copyOfFilterSelectedList: List<FilterItem>? =
                if(selectedFilterList!=null && selectedFilterList.isNotEmpty()){
                    selectedFilterList
                } else{
                    // Falls back to the incoming list when the selection is null or empty.
                    filterList
                }
            addAnalyticsForNewFilter(mContext,copyOfFilterSelectedList,position, mContext?.getString(R.string.frequent)!!,false)
        }
    }

    /**
     * Returns the index of the first store whose MobileOrdering feature is "true" (any case). It
     * returns 0 when not ordering, when no store qualifies, or when the list is empty.
     */
    fun getAvailableStorePosition(isOrder: Boolean,stores: List<Store>): Int {
        if(!isOrder)
            return 0
        stores.forEachIndexed { index, it ->
            for (key in it.features) {
                if(key.key == "MobileOrdering") {
                    if(key.value.equals("true", true)){
                        return index
                    }
                    // Only the first MobileOrdering key of a store is checked before moving to the
                    // next store.
                    break
                }
            }
        }
        return 0

    }

    /**
     * Removes stores found among the favorites using equals, so favorites are not listed twice.
     * With no favorites the input list is returned as is.
     */
    fun storesToShowWithoutFavorites(storesToFilter: List<Store>): List<Store> {
        //get favorites so we don't duplicate locations
        val favs =  StoreManager.getInstance().favoriteStores ?: return storesToFilter
        val filteredList = ArrayList(storesToFilter)
        storesToFilter.forEach {
            if(favs.contains(it)) {
                filteredList.remove(it)
            }
        }
        return filteredList
    }

    /**
     * zoom = 16 − log2(radius/500), truncated toward zero. For example, a 2000 m radius gives
     * scale 4 and zoom 14, and 1500 m gives 14.4, which becomes 14. With no circle the zoom is 15.
     */
    fun getZoomLevel(circle: Circle?): Int {
        var zoomLevel = 15
        if (circle != null) {
            val scale = circle.radius / 500
            zoomLevel = (16 - Math.log(scale.toDouble()) / Math.log(2.0)).toInt()
        }
        return zoomLevel
    }

    fun getDistance(location: Location, of: StoreLocation) =
        LocationUtils.distanceBetween(location.latitude,location.longitude,of.latitude,of.longitude)

    /**
     * Measures to the fifth store when there are at least five, otherwise to the last one. An
     * empty list throws.
     */
    fun getDistanceFromLast(loc: Location, stores: List<Store>) : Float {
        return if(stores.size>=5) {
            LocationUtils.distanceBetween(
                loc.latitude,
                loc.longitude,
                stores[4].location.latitude,
                stores[4].location.longitude
            )
        } else {
            LocationUtils.distanceBetween(
                loc.latitude,
                loc.longitude,
                stores[stores.size-1].location.latitude,
                stores[stores.size-1].location.longitude
            )
        }
    }

    /**
     * The values are treated as miles and the result is in metres (1609.34 per mile). If the
     * reference distance is over 10, the radius snaps to 10, 25 or 50 miles based on distance.
     * Otherwise, for example, 3.5 gives 5632, and zero or less is raised to 1 mile.
     */
    fun getRadius(distanceFromLastVar: Float,distance : Float): Int {
        return if (distanceFromLastVar > 10) {
            when {
                distance < 10 -> 16093 // 10 miles
                distance < 25 -> 40233 // 25 miles
                else -> 80467          // 50 miles
            }
        } else {
            (distanceFromLastVar.let { if(it<= 0) 1f else it } * 1609.34).toInt()
        }

    }

    /**
     * A null location is measured from (0,0). An empty nearby list throws.
     */
    fun calculateDistance(curLoc: Location?): Float {
        val storesToShow: List<Store> = StoreManager.getInstance().storesNearLoc
        val firstLocation = storesToShow[0]
        return LocationUtils.distanceBetween(curLoc?.latitude ?: 0.0, curLoc?.longitude ?: 0.0, firstLocation.location.latitude, firstLocation.location.longitude)
    }

    fun setCurrentStore(store: Store) {
        // The previous selection is cleared before the new store is set.
        StoreManager.getInstance().clearStoreSelection(StoreManager.getInstance().currentStoreId)
        StoreManager.getInstance().setStore(store)
        hasSetStore = true
    }

    /**
     * New LiveData instances replace the old ones, so observers of the old instances get no
     * further updates and must observe again.
     */
    fun clearData() {
        localSearchWithFiltersLiveData = MutableLiveData()
        apiSearchWithFiltersLiveData = MutableLiveData()
        selectedFiltersLiveData = MutableLiveData()
        filters.clear()
    }

    public override fun onCleared() {
        super.onCleared()
    clearData()
    }
}
