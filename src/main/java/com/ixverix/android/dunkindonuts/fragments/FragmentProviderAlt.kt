/*
 * Zero-argument function that returns the same captured fragment on every call.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment

class FragmentProviderAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
