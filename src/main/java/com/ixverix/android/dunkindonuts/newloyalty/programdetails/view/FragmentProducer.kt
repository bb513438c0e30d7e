package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import androidx.fragment.app.Fragment

/** Generic Producer for the viewmodel delegate to be the current fragment */
class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the constructor's fragment on every call, with no lookup.
     */
    override fun invoke(): Fragment = fragment
}
