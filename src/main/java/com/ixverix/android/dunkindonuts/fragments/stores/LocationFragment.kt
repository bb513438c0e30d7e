package com.ixverix.android.dunkindonuts.fragments.stores

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment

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
