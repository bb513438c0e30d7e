/*
 * Produces the CreationExtras used when a view model is created, using extrasProducer when one was
 * supplied and otherwise the owner's defaults.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ScheduleOrderStatusDrawer4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            return extrasProducer!!.invoke()
        }
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory contribute no extras, so
        // CreationExtras.Empty is the result for them.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
