/*
 * Supplies ViewModel creation extras, preferring the optional producer's result and otherwise
 * using the activity's default extras.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class HppEditCardActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val invoke = extrasProducer
        var creationExtras: CreationExtras? = null
        // The producer is called at most once per invoke, and its non-null result takes precedence
        // over the defaults, so the return is never null.
        if (invoke != null) {
            val extras = invoke.invoke()
            if (extras != null) {
                creationExtras = extras
            }
        }
        // Fall back to the activity's defaults when no producer or no extras
        if (creationExtras == null) creationExtras = activity.defaultViewModelCreationExtras
        return creationExtras
    }
}
