/*
 * Forwards to the given producer on every call, with no caching, so each invoke may yield a
 * different owner.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.ViewModelStoreOwner

class PerksFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
