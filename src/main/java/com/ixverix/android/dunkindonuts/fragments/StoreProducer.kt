/*
 * Supplies the ViewModelStore of the lazily held owner, resolving that owner on first call.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
