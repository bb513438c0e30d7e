/*
 * Picks the factory for view model creation, resolving the owner lazily at the moment a factory is
 * asked for.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default [Factory] when the owner implements
 * [HasDefaultViewModelProviderFactory], otherwise the fragment's default factory.
 */
class ViewModelFactoryProducerAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> Factory {
    override fun invoke(): Factory {
        val owner = ownerDelegate.value
        // An owner without default factory support, such as a plain ViewModelStoreOwner, falls
        // through to the fragment's factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
