/*
 * Watches a resource live data and, once it stops loading, stops observing; on success or error it
 * asks the fragment to show its item-added popup with the stored message and title.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import o.Resource
import o.ResourceStatus

class ItemAddedPopupObserver internal constructor(private val liveData: MutableLiveData<Resource<Any>>,
                                                  private val fragment: MenuScreenFragment,
                                                  private val message: CharSequence,
                                                  private val title: String) : Observer<Resource<Any>> {
    override fun onChanged(resource: Resource<Any>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // keep observing until loading has finished
            }
            ResourceStatus.SUCCESS, ResourceStatus.ERROR -> {
                // Removing the observer first means later emissions cannot show the popup again;
                // any other status also removes it, with no popup.
                liveData.removeObserver(this)
                fragment.showItemAddedPopupAlert(message, title)
            }
            else -> liveData.removeObserver(this)
        }
    }
}
