/*
 * Supplies the factory used to build a view model: the lazy owner's default factory when the owner
 * has one, otherwise the fragment's own default factory. Each call reads the lazy owner, which
 * forces it the first time.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy as getSpaceEvenlyannotations

class BadgeDetailsDialogFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: getSpaceEvenlyannotations<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
