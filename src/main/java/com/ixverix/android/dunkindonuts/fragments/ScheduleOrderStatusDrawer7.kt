/*
 * Picks the factory that builds a view model. An owner implementing
 * HasDefaultViewModelProviderFactory supplies its own default factory; any other owner falls back
 * to the default factory of the Fragment in thisViewModels.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ScheduleOrderStatusDrawer7(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here on first use, so the owner is not looked up until a
        // factory is actually needed.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory: ViewModelProvider.Factory
        factory = if (owner is HasDefaultViewModelProviderFactory) {
            val provider: ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
            if (provider != null) {
                return provider
            }
            thisViewModels.defaultViewModelProviderFactory
        } else {
            thisViewModels.defaultViewModelProviderFactory
        }
        return factory
    }
}
