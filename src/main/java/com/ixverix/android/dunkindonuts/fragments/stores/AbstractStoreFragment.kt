/*
 * Base class for store-locator fragments: it keeps search and user locations in static companion
 * fields that every instance shares, and it keeps the selected filters in an activity-scoped view
 * model. Filter changes go through updateFilters, which stores them and calls the subclass's
 * updateUIWithFilters. Subclasses then call getStoresMatchingFilters, which sorts stores by
 * distance and keeps those that have every selected amenity. openMap sends a store's address to
 * Google Maps navigation.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import java.util.Collections
import common.AddressFormatter
import common.ErrorLogger
import common.EventSubscriber
import common.LoggedOutEvent
import common.OnFiltersChangedListener
import o.Store
import common.StoreDistanceComparator
import o.StoreFilter
import o.StoreRepository
import common.StoreFilterViewModel as StoreSearchViewModel
import common.TextCompare

abstract class AbstractStoreFragment : DunkinFragment() {
    /**
     * These fields live on the class, not the instance, so their values outlast any single
     * fragment and are shared by all subclasses.
     */
    companion object {
        var userLoc: Location? = null
        var currLoc: Location? = null
        var mapCenterLoc: Location? = null
        var isSortedByUserLoc = false
    }

    /**
     * Scoped to the activity, so sibling fragments read and write the same filters.
     */
    protected val viewModel: StoreSearchViewModel by activityViewModels()

    protected var isOrderAgainPickupNotAvailable = false

    protected var onFiltersChangedListener: OnFiltersChangedListener? = null

    override fun showFragmentProgressDialog() {
        // Progress display is passed to a parent LocationFragment; with any other parent nothing
        // is shown.
        if (parentFragment is LocationFragment) {
            (parentFragment as LocationFragment?)?.showFragmentProgressDialog()
        }
    }

    override fun hideFragmentProgressDialog() {
        if (parentFragment is LocationFragment) {
            (parentFragment as LocationFragment?)?.hideFragmentProgressDialog()
        }
    }

    @EventSubscriber
    abstract fun onLoggedOutEvent(event: LoggedOutEvent)

    fun updateSearchLocation(location: Location?) {
        // currLoc is the sort origin whenever isSortedByUserLoc is false.
        currLoc = location
    }

    protected abstract fun updateUIWithSearch()
    abstract fun headerExpanded(expanded: Boolean)

    fun updateFilters(filters: HashMap<String, StoreFilter>) {
        // The view model needs an attached activity; if the fragment is not added, the new filters
        // are dropped.
        if (isAdded) {
            viewModel.filters = filters
            updateUIWithFilters()
        }
    }

    protected abstract fun updateUIWithFilters()

    /**
     * Filter the stores near the current location based on the selected filters
     *
     * @return filtered stores
     */
    open fun getStoresMatchingFilters(): ArrayList<Store> {
        return getStoresMatchingFilters(StoreRepository.getInstance().storesNearLoc, true)
    }

    protected fun getStoresMatchingFilters(
        stores: List<Store>?,
        sortByLoc: Boolean
    ): ArrayList<Store> {
        val filteredStores = ArrayList<Store>()
        if (isAdded) {
            val filters: Collection<StoreFilter> = viewModel.filters.values
            if (stores != null) {
                if (sortByLoc) {
                    // Collections.sort reorders the caller's list in place, so the repository's
                    // list also ends up sorted by distance.
                    if (isSortedByUserLoc) Collections.sort(stores, StoreDistanceComparator(userLoc)) else Collections.sort(
                        stores,
                        StoreDistanceComparator(currLoc)
                    )
                }
                // With no filters selected, every store passes unfiltered.
                if (filters.isNotEmpty()) {
                    for (store in stores) {
                        //Return true if all filters are positively accounted for
                        var allFiltersMatch = true
                        //Amenities of the store
                        for (amenity in store.features) {
                            //Filters selected by the user
                            for (filter in filters) {
                                //If there is a filter selected with the same name as a field of the available amenity
                                if ((filter.name == amenity.name)
                                    && (TextCompare.matches(
                                        amenity.value, "True", true
                                    ))
                                ) {
                                    // isMatched is scratch state on the shared filter objects. For
                                    // example, with filters A and B and a store whose features
                                    // give A "True" and B "False", only A gets flagged, so the
                                    // store is excluded.
                                    filter.isMatched = true
                                }
                            }
                        }
                        // This loop has no break, so every flag is cleared even after a miss;
                        // stale flags would otherwise let the next store pass wrongly.
                        for (filter in filters) {
                            //If even one is missing - exclude
                            if (!filter.isMatched) {
                                allFiltersMatch = false
                            }

                            //Reset the filter for next use
                            filter.isMatched = false
                        }
                        if (allFiltersMatch) {
                            filteredStores.add(store)
                        }
                    }
                } else {
                    filteredStores.addAll(stores)
                }
            }
        }
        return filteredStores
    }

    /**
     * Starts the google maps app with the specified store as a navigation destination.
     *
     * @param store the destination store
     */
    protected fun openMap(store: Store) {
        try {
            val address = store.address
            val builder = AddressFormatter.appendStreet(address, StringBuilder())
            AddressFormatter.appendSecondaryLine(address, builder)
            var zipCode = address.zipCode
            // Pad the zip code with leading zeros to five digits
            if (zipCode.length < 5) {
                // For example, zip "123" becomes "00000123".substring(3), which is "00123".
                zipCode = ("00000" + address.zipCode).substring(address.zipCode.length)
            }
            // The query reads as street, optional secondary line, then "city, state zip".
            val destination = "google.navigation:q=" +
                    builder.append(" " + address.city + ", " + address.state + " " + zipCode)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destination))
            // Limiting the intent to the Maps package makes startActivity throw if that app is
            // missing; the catch below logs it.
            intent.setPackage("com.google.android.apps.maps")
            val activity = activity
            // A detached fragment has no activity, so nothing is launched.
            activity?.startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

    }
}
