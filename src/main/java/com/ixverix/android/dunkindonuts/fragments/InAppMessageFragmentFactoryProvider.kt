/*
 * Resolves the view model factory on demand. Reading ownerLazy.value here creates the owner. The
 * owner's default factory is used if it has one, otherwise the fragment's own default factory.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazy container for the factory
 */
class InAppMessageFragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return with(ownerLazy.value) {
            if (this is HasDefaultViewModelProviderFactory) {
                defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }

}
