/*
 * Returns the fragment passed at construction every time it is invoked.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.fragment.app.Fragment

class PazeAuthFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
