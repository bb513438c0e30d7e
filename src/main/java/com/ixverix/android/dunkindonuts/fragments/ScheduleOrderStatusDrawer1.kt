/*
 * Returns the ViewModelStore of the owner held in ownerDelegate; reading value resolves the lazy
 * owner on first use and gives back that same owner afterwards.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ScheduleOrderStatusDrawer1(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
