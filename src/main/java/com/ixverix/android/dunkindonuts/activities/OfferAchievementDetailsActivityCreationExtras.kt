/*
 * Supplies ViewModel creation extras from the given producer when one is set, and otherwise from
 * the activity's defaults at call time.
 */
package com.ixverix.android.dunkindonuts.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class OfferAchievementDetailsActivityCreationExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
