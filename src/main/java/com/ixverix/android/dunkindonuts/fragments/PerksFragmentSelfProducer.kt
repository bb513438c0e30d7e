/*
 * Always returns the fragment given at construction, for use where a producer of the owner
 * fragment is expected.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment

class PerksFragmentSelfProducer(private val viewModelsFragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
