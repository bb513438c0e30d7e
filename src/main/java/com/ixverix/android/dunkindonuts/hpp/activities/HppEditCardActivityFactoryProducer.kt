/*
 * Hands out the activity's default ViewModel factory each time it is invoked.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class HppEditCardActivityFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each call rather than cached.
        val factory = activity.defaultViewModelProviderFactory
        return factory
    }
}
