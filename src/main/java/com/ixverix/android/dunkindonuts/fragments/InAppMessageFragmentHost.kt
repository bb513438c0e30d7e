package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment whose view models are requested
 */
class InAppMessageFragmentHost<T>(private val fragment: T) : () -> T where T : Fragment {

    /**
     * Always hands back the same fragment it was built with.
     */
    override fun invoke(): T {
        return fragment
    }

}
