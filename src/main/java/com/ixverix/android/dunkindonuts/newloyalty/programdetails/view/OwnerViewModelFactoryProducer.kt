/*
 * Chooses the factory for view models held by a store owner that is supplied lazily.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Factory Producer for the fragment's own view model */
class OwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value initializes the owner, and an owner without
     * HasDefaultViewModelProviderFactory, such as a bare ViewModelStoreOwner, gets the fragment's
     * default factory instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
