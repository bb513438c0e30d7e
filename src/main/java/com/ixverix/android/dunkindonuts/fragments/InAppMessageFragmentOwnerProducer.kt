package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Helper class to lazily resolve owners
 */
class InAppMessageFragmentOwnerProducer<T : ViewModelStoreOwner>(private val ownerProducer: () -> T) : () -> T {

    /**
     * Calls the producer on every invoke; nothing is cached.
     */
    override fun invoke(): T {
        return ownerProducer()
    }

}
