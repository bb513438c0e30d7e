/*
 * Supplies creation extras for view models scoped to the fragment's host activity.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Extras Producer for the activity's viewmodel extras */
class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A producer passed by the caller takes priority; otherwise the activity's default extras are
     * used, and requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
