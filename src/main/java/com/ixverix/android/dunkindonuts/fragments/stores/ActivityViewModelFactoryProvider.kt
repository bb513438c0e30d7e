/*
 * Returns the hosting activity's default ViewModel factory, read on each call, so the fragment
 * must be attached when invoked.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    @JvmField val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
