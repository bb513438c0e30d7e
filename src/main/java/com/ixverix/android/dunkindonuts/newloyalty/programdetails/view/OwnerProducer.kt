package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import androidx.lifecycle.ViewModelStoreOwner

/** Generic Producer for delegate to be an owner that's passed in */
class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer on every invoke; no result is cached.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
