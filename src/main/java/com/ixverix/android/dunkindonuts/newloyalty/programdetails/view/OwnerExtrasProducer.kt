/*
 * Supplies creation extras for view models held by a store owner that is supplied lazily.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Extras producer for the fragment's own view model extras */
class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The caller's producer comes first; failing that, the owner's defaults are read only if it
     * implements HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty is returned,
     * and the lazy owner is touched only when no producer is given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
}
