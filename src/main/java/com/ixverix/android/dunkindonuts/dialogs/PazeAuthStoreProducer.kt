/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call rather than at
 * construction.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PazeAuthStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
