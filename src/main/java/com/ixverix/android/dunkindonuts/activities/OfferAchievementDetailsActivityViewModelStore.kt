/*
 * Returns the activity's ViewModelStore on each call, reading it when invoked rather than at
 * construction.
 */
package com.ixverix.android.dunkindonuts.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class OfferAchievementDetailsActivityViewModelStore(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
