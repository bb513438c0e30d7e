/*
 * Supplies CreationExtras for a view model lookup. A non-null value from the optional producer is
 * used as is. Otherwise the lazy owner is resolved and its default extras are used if it provides
 * them, else Empty.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PerksFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerValue = extrasProducer?.invoke()
        return if (extrasProducerValue != null) {
            // the producer value wins
            extrasProducerValue
        } else {
            // The Lazy owner is resolved only when the producer is absent or returns null.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
