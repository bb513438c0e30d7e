/*
 * Supplies the CreationExtras for a view model lookup: the given producer's result when a producer
 * is present, otherwise the host activity's default extras.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class HppOrderConfirmationCreationExtras1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
