/*
 * Yields the hosting activity's view-model store, so view models obtained through it are scoped to
 * the activity rather than the fragment.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda as LambdaBase
import kotlin.Function0 as ValueProducer

class HppCheckoutFragmentViewModelStoreProvider(private val ownerFragment: Fragment) :
    LambdaBase<ViewModelStore>(0), ValueProducer<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerFragment.requireActivity().viewModelStore
    }
}
