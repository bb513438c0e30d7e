package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by [ownerProducer].
 */
class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Each call invokes ownerProducer again; the owner is not cached here.
     */
    override fun invoke() = ownerProducer()
}
