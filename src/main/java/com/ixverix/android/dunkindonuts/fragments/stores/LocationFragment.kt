package com.ixverix.android.dunkindonuts.fragments.stores

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import app.StoreApiFactory
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.sdk.store.PostalCodeResponse
import common.AnalyticsManager
import common.ApiCallback
import common.FilterSelectionListener
import core.LocationSearchService
import o.LocationFragmentLayoutBinding
import o.LocationServiceResponse
import o.NavigationHelper
import o.Store
import o.StoreFilter
import o.StoreManager
import o.StoreRepository
import o.StoreUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The store locator screen that hosts the store list and map. The last search is kept in the
 * companion, so it survives the screen and is shared by every instance.
 */
class LocationFragment : DunkinFragment(), FilterSelectionListener {

    /** The context the fragment is attached to; null while detached. */
    @JvmField
    var mContext: Context? = null

    /** The header state of the locator layout. */
    class ViewModel

    /** The text of the last store search. */
    class SearchState {
        var alreadySearchText: String = ""

        /** The zip code last searched; empty when the last search was not a zip code. */
        fun getZipCode(): String = if (ZIP_CODE.matches(alreadySearchText)) alreadySearchText else ""
    }

    /** The search state of the locator (the filter sheet reads the zip code from it). */
    val mViewModel: SearchState
        get() = searchState

    /** The store filters chosen in the filter sheet; handed to the sheet when it opens again. */
    var selectedFilterList: ArrayList<StoreFilter> = ArrayList()

    /** The navigation of a change of the order's store, and the options it was made with. */
    var navigationHelper: NavigationHelper? = null
    var navigationOptionPrimary: Any? = null
    var navigationOptionSecondary: Any? = null
    var navigationOptionTertiary: Any? = null

    private var binding: LocationFragmentLayoutBinding? = null

    /** Whether the screen was opened to pick the store of an order (the order flow's "isOrder"). */
    val isOrder: Boolean
        get() = arguments?.getBoolean("isOrder", false) ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        screenName = AnalyticsManager.Screen.SELECT_LOCATION.screenName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocationFragmentLayoutBinding.inflate(inflater)
        this.binding = binding
        val search = binding.searchTextInput
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        search.setTextWatcher(ZipCodeTextWatcher())
        // The keyboard's search (or done) key runs the search of the typed place.
        search.setEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(search.getText())
                true
            } else {
                false
            }
        }
        if (alreadySearchText.isNotEmpty()) {
            search.setText(alreadySearchText)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list page of the locator; it lists the stores of each search.
        if (childFragmentManager.findFragmentById(R.id.locationOnLayout) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.locationOnLayout, StoreListFragment().apply { arguments = this@LocationFragment.arguments })
                .commitNow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Searches the stores near the typed place: a zip code is looked up with the store location
     * API's postal-code service, any other text with the geocoder.
     */
    fun search(query: String) {
        val text = query.trim()
        if (text.isEmpty()) {
            return
        }
        alreadySearchText = text
        lastSearchQuery = text
        hideKeyBoard()
        showFragmentProgressDialog()
        if (ZIP_CODE.matches(text)) {
            lookUpPostalCode(text)
        } else {
            startSearchIntentService(text)
        }
    }

    /**
     * Looks the zip code up. When the service gives the place's coordinates the stores near them
     * are searched at once; otherwise its default city goes to the geocoder (LocationSearchCallback).
     */
    private fun lookUpPostalCode(zipCode: String) {
        StoreApiFactory().create().getPostalCodeLocation(zipCode).enqueue(object : Callback<ArrayList<PostalCodeResponse>> {
            override fun onResponse(call: Call<ArrayList<PostalCodeResponse>>, response: Response<ArrayList<PostalCodeResponse>>) {
                val places = response.body()
                onMainThread {
                    if (!response.isSuccessful || places.isNullOrEmpty()) {
                        showSearchError()
                        return@onMainThread
                    }
                    val place = places.firstOrNull { it.isPostalCodeDefault == true } ?: places[0]
                    val latitude = place.latitude
                    val longitude = place.longitude
                    if (latitude != null && longitude != null) {
                        searchLocation = Location("search").apply {
                            this.latitude = latitude
                            this.longitude = longitude
                        }
                        searchStores(searchLocation!!)
                    } else {
                        val cities = places.map {
                            LocationServiceResponse.CityState(it.name ?: "", it.stateCode ?: it.state ?: "", it.isPostalCodeDefault == true)
                        }
                        LocationSearchCallback(
                            LocationServiceResponse(LocationServiceResponse.LocationData(cities)), zipCode, this@LocationFragment,
                        ).complete(response.code(), places)
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<PostalCodeResponse>>, t: Throwable) {
                onMainThread {
                    LocationSearchCallback(LocationServiceResponse(), zipCode, this@LocationFragment).error(t)
                }
            }
        })
    }

    /** Finds the stores near the location; the list page then shows them. */
    fun searchStores(location: Location) {
        AbstractStoreFragment.isSortedByUserLoc = false
        storeList()?.updateSearchLocation(location) ?: run { AbstractStoreFragment.currLoc = location }
        showFragmentProgressDialog()
        StoreRepository.getInstance().retrieveStoresNearLoc(
            location.latitude, location.longitude, SEARCH_RADIUS_MILES, STORES_PER_PAGE, 1,
            object : ApiCallback<Any?> {
                override fun complete(code: Int, result: Any?) {
                    onMainThread {
                        hideFragmentProgressDialog()
                        StoreManager.getInstance().updateStoresNearLoc(
                            StoreRepository.getInstance().storesNearLoc, true, false, true,
                        )
                        storeList()?.showSearchResults()
                    }
                }

                override fun error(error: Throwable?) {
                    onMainThread { showSearchError() }
                }
            },
        )
    }

    /**
     * The user picked the store: it becomes the current store (and the selected one), then the
     * order goes on at it through the order flow (the store's status, then its menu); a favourite
     * (or past) order the flow came with goes into a new order there, and checkout opens. Opened
     * only to choose a store, the screen finishes with RESULT_OK.
     */
    fun onStorePicked(store: Store) {
        val stores = StoreManager.getInstance()
        stores.clearStoreSelection(stores.currentStoreId)
        stores.setStore(store)
        val selected = StoreUtils.toSelectedStore(store)
        stores.setSelectedStore(selected)
        val activity = activity ?: return
        if (isOrder && activity is DunkinActivity) {
            val favorite = arguments?.getString("favoriteOrder")?.let {
                com.google.gson.Gson().fromJson(it, com.ixverix.android.dunkindonuts.data.DunkinOrder::class.java)
            }
            if (favorite != null) {
                activity.addOrderToActiveOrder(favorite, favorite.favName, false)
                return
            }
            activity.orderFlow.startWithStore(
                selected,
                arguments?.getString("menuItem"),
                arguments?.getString("menuCategory"),
                screenName,
                true,
            )
        } else {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    /** The filter sheet's choice: the store list shows the stores that have every checked filter. */
    override fun onItemSelected(selectedPosition: Int, filterList: List<StoreFilter>?, isItemSelectedFromLocationScreen: Boolean) {
        selectedFilterList = ArrayList(filterList.orEmpty())
        val checked = HashMap<String, StoreFilter>()
        filterList?.filter { it.isChecked }?.forEach { checked[it.key] = it }
        storeList()?.updateFilters(checked)
    }

    private fun storeList(): StoreListFragment? =
        if (isAdded) childFragmentManager.findFragmentById(R.id.locationOnLayout) as? StoreListFragment else null

    private fun onMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (isAdded) {
                action()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * Takes the extras of a new request to the order tab while this screen is already shown: they
     * are merged into its arguments, where the locator reads its request from.
     */
    fun updateRewardCatalogValues(data: Bundle?) {
        if (data != null) {
            arguments?.putAll(data)
        }
    }

    /** Ends the search in progress and tells the user that the place was not found. */
    fun showSearchError() {
        hideFragmentProgressDialog()
        mContext?.let { Toast.makeText(it, R.string.errorEnterValidLocation, Toast.LENGTH_LONG).show() }
    }

    /** Where the last searched place lies, once the geocoder found it; null before. */
    var searchLocation: Location? = null

    /**
     * Looks the searched place up with the geocoding service, as the delivery search does. A place
     * that is not found ends the search with the search error.
     */
    fun startSearchIntentService(search: String) {
        lastSearchQuery = search
        val context = mContext ?: return
        context.startService(Intent(context, LocationSearchService::class.java).apply {
            putExtra("receiver", searchResultReceiver)
            putExtra("search", search)
        })
    }

    /** Gets the geocoder's answer on the main thread: code 200 with "latitude" and "longitude". */
    private val searchResultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultCode != 200 || resultData == null) {
                showSearchError()
                return
            }
            hideFragmentProgressDialog()
            searchLocation = Location("search").apply {
                latitude = resultData.getDouble("latitude")
                longitude = resultData.getDouble("longitude")
            }
            if (isAdded) {
                searchStores(searchLocation!!)
            }
        }
    }

    companion object {
        /** A US zip code: five digits. */
        private val ZIP_CODE = Regex("\\d{5}")

        /** How far from the searched place stores are listed, in miles, and how many a page. */
        private const val SEARCH_RADIUS_MILES = 50
        private const val STORES_PER_PAGE = 10

        @JvmField
        val searchState = SearchState()

        /** The query of the last search that was run. */
        @JvmStatic
        var lastSearchQuery: String = ""

        var alreadySearchText: String
            get() = searchState.alreadySearchText
            set(value) {
                searchState.alreadySearchText = value
            }
    }
}
