/*
 * Hands out the activity's default ViewModelProvider.Factory when invoked. It reads the factory at
 * call time, not when the object is built.
 */
package com.ixverix.android.dunkindonuts.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class OfferAchievementDetailsActivityViewModelFactory(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
