/*
 * Returns the owner's view model store, resolving the Lazy owner only when the store is first
 * requested.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazy container for the store
 */
class InAppMessageFragmentStoreProvider<T>(private val ownerLazy: Lazy<T>) : () -> ViewModelStore where T : ViewModelStoreOwner {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }

}
