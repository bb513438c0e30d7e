/*
 * Supplies view-model creation extras for a fragment, falling back to the hosting activity's
 * defaults.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda as LambdaBase
import kotlin.Function0 as ValueProducer

class HppCheckoutFragmentCreationExtrasProvider(
    private val extrasProducer: ValueProducer<CreationExtras>?,
    private val ownerFragment: Fragment
) : LambdaBase<CreationExtras>(0),
    ValueProducer<CreationExtras> {

    /**
     * Uses the producer's extras when there is a producer and it returns non-null. Otherwise it
     * takes the activity's defaults, and requireActivity throws if the fragment has no activity.
     */
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return ownerFragment.requireActivity().defaultViewModelCreationExtras
    }
}
