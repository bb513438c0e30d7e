/*
 * Supplies CreationExtras for view model creation. An explicitly given producer wins. Otherwise
 * the owner is resolved from its Lazy only now, and its default extras are used, or empty extras
 * if it offers no default factory.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helper class to lazily resolve extras
 */
class InAppMessageFragmentExtrasProducer<T>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<T>
) : () -> CreationExtras where T : ViewModelStoreOwner {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: with(ownerLazy.value) {
            if (this is HasDefaultViewModelProviderFactory) {
                this.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }

}
