package com.ixverix.android.dunkindonuts.fragments.stores

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.widget.Toast
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import core.LocationSearchService

/**
 * The store locator screen that hosts the store list and map. The last search is kept in the
 * companion, so it survives the screen and is shared by every instance.
 */
class LocationFragment : DunkinFragment() {

    /** The context the fragment is attached to; null while detached. */
    @JvmField
    var mContext: Context? = null

    /** The header state of the locator layout. */
    class ViewModel

    /** The text of the last store search. */
    class SearchState {
        var alreadySearchText: String = ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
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
        }
    }

    companion object {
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
