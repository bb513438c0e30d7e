/*
 * Supplies CreationExtras for a view model lookup by trying three sources in turn: the explicit
 * producer if one is given, then the owner's default extras when it offers them, and otherwise
 * CreationExtras.Empty.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no explicit producer is given.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
