/*
 * Supplies the host activity's default view model factory for activity-scoped view models.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Factory Producer for the activity's view models */
class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * The factory is looked up on each call rather than at construction, and requireActivity
     * throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
