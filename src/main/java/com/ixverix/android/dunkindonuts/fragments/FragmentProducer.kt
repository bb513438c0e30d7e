/*
 * Hands back the fragment given at construction each time it is called.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment : Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
