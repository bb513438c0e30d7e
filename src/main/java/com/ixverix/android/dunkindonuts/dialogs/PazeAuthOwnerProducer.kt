/*
 * Calls the given producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for anything else.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.lifecycle.ViewModelStoreOwner

class PazeAuthOwnerProducer(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
