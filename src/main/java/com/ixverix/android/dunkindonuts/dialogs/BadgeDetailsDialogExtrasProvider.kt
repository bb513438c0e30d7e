/*
 * Supplies the CreationExtras used to build a view model: the producer's result when it is
 * non-null, otherwise the lazy owner's default extras, or empty extras when the owner offers no
 * defaults.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy as getSpaceEvenlyannotations

class BadgeDetailsDialogExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: getSpaceEvenlyannotations<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
