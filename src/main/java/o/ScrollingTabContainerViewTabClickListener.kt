/*
 * Callback for a tap on a store's info button, given its list position, store and location.
 */
package o

import android.location.Location

interface ScrollingTabContainerViewTabClickListener {
    fun onStoreInfoButtonClick(position: Int, store: Store, location: Location)
}
