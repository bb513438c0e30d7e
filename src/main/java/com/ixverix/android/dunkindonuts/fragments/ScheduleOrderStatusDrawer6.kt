/*
 * Always returns the Fragment given at construction, acting as a zero-argument producer of the
 * owner.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ScheduleOrderStatusDrawer6(private val thisViewModels: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
