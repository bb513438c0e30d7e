/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.fragment.app.Fragment

class BadgeDetailsDialogFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
