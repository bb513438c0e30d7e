/*
 * Watches an add-item LiveData until it settles. Loading states are ignored. Success or error
 * detaches the observer and shows the item-added popup with the given text and name, and any other
 * status detaches it without a popup.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import o.Resource
import o.ResourceStatus as Status

class ItemAddedObserver(
    private val data: LiveData<Resource<Any?>>,
    private val fragment: MenuSearchFragment,
    private val builder: SpannableStringBuilder,
    private val name: String
) : Observer<Resource<Any?>> {
    override fun onChanged(resource: Resource<Any?>) {
        when (resource.status) {
            Status.LOADING -> {
                // Keep observing until loading finishes
            }

            Status.SUCCESS, Status.ERROR -> {
                // Detaching first keeps this observer from reacting to later emissions.
                data.removeObserver(this)
                fragment.showItemAddedPopupAlert(builder, name)
            }
            else -> data.removeObserver(this)
        }
    }
}
