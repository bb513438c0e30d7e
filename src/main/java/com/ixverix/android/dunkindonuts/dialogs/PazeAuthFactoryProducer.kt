/*
 * Supplies a ViewModelProvider.Factory when invoked. It uses the lazily resolved owner's default
 * factory when the owner offers one, and otherwise the given fragment's default factory.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PazeAuthFactoryProducer(private val fragment: Fragment,
                              private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
