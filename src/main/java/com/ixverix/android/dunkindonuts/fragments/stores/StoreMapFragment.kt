package com.ixverix.android.dunkindonuts.fragments.stores

import android.view.View
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment

/**
 * The map page of the store locator.
 */
class StoreMapFragment : DunkinFragment() {

    /** Told by the map layout's binding. */
    interface Listener

    /** The map's buttons. */
    interface StoreMapHandler {
        fun onCenterMapClicked(view: View)
        fun onSearchAgainClicked(view: View)
    }
}
