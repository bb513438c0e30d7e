/*
 * Builds CreationExtras by preferring a non-null producer and its non-null result, then the
 * owner's default extras if it offers them, and Empty as the last resort.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer()
            if (extras != null) {
                return extras
            }
        }
        // Fall back to the owner's default extras.
        val owner = ownerDelegate.value
        // Resolving the owner here happens only after the producer path gave no extras.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
