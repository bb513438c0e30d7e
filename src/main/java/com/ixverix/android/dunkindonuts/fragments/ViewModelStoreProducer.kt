package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Each call reads the lazy owner, resolving it on first access.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
