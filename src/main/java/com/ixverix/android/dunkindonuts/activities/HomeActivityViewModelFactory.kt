/*
 * Supplies the activity's default ViewModelProvider factory, read each time the function is
 * invoked rather than captured at construction.
 */
package com.ixverix.android.dunkindonuts.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class HomeActivityViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
