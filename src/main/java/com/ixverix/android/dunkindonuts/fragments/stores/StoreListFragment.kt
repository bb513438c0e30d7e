package com.ixverix.android.dunkindonuts.fragments.stores

import com.ixverix.android.dunkindonuts.fragments.DunkinFragment

/**
 * The list page of the store locator. The types below are shared with the store repository, the
 * list adapter and the store views.
 */
class StoreListFragment : DunkinFragment() {

    /** Which stores a list shows. */
    enum class ListType { NEARBY, FAVORITES, PREVIOUS }

    enum class StoreListType { NEARBY, FAVORITES, PREVIOUS }

    /** Whether the list shows the stores nearby or the results of a search. */
    enum class Mode { NEARBY, SEARCH }

    /** The filter state of the list: whether it shows the results of a search. */
    class Filter {
        var isFromSearch: Boolean = false
    }

    /** Told about the list's loading by the store repository. */
    interface FragmentListener

    /** Receives the store attributes that the list asked for. */
    interface Listener

    interface AttributesRequest

    /** Opens the device's location settings from the list's message row. */
    interface LocationSettingsHandler

    companion object {
        /** Shared by every list, so the store views can tell search results apart. */
        @JvmField
        val currentFilter = Filter()
    }
}
