/*
 * Yields the view-model factory of the fragment's hosting activity, so view models are built with
 * the activity's default factory.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda as LambdaBase
import kotlin.Function0 as ValueProducer

class HppCheckoutFragmentViewModelFactoryProvider(
    private val ownerFragment: Fragment
) : LambdaBase<ViewModelProvider.Factory>(0), ValueProducer<ViewModelProvider.Factory> {

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ownerFragment.requireActivity().defaultViewModelProviderFactory
    }
}
