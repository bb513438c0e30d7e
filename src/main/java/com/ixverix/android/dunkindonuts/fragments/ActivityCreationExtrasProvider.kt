/*
 * Supplies CreationExtras for a ViewModel scoped to the fragment's host activity, preferring a
 * caller-given producer and otherwise using the activity's defaults.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    /**
     * requireActivity throws if the fragment is not attached, so invoke this only after
     * attachment.
     */
    override fun invoke(): CreationExtras {
        val policy = extrasProducer
        return if (policy != null) {
            // fall back to the activity's extras when the producer yields none
            policy.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
