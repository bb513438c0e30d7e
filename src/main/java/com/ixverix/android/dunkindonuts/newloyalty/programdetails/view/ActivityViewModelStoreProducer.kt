/*
 * Gives activity-scoped view models the host activity's store, so fragments of that activity share
 * those instances.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** ViewModelStore Producer for the activity's viewmodel */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * The store is looked up at call time, and this throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
