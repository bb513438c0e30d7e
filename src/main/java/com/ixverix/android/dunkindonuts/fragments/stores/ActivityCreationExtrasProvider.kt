/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup, preferring the given producer's
 * result and falling back to the hosting activity's defaults.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    @JvmField val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
