/*
 * Returns the activity's ViewModelStore on each invoke, so ViewModels obtained through it are kept
 * in that activity's store.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HppEditCardActivityStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val store = activity.viewModelStore
        return store
    }
}
