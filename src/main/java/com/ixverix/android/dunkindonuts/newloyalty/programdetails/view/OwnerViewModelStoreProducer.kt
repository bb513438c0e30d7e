package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** ViewModelStore Producer for the fragment's own view model */
class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first call, not at construction.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
