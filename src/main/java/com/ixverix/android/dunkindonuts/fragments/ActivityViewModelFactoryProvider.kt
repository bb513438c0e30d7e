/*
 * Hands out the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is detached when invoked.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        this.fragment.requireActivity().defaultViewModelProviderFactory
}
