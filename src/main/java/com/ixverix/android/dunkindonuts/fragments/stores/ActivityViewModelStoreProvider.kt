/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels resolved through it are shared
 * with that activity.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    @JvmField val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
