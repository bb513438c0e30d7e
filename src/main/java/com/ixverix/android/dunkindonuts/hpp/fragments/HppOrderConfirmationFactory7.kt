/*
 * Yields the activity's defaultViewModelProviderFactory; requireActivity throws if this is called
 * while the fragment has no activity.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class HppOrderConfirmationFactory7(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
