/*
 * Resolves the host activity's ViewModelStore, so ViewModels requested through it live in and
 * share the activity's scope.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        this.fragment.requireActivity().viewModelStore
}
