/*
 * Calls ownerProducer afresh on every invocation and returns its result unchanged, with no caching
 * of the owner.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ScheduleOrderStatusDrawer9(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
