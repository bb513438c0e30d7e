/*
 * Calls the given producer on each invocation, so the owner is fetched anew on every call.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.lifecycle.ViewModelStoreOwner

class BadgeDetailsDialogOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
