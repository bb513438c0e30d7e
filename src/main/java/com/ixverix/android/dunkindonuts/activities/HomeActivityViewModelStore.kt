/*
 * Returns the activity's ViewModelStore on each call, so the store is read only when needed.
 */
package com.ixverix.android.dunkindonuts.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HomeActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
