/*
 * Sets the application's force-status-API flag to true every time the observed lifecycle owner
 * pauses.
 */
package com.ixverix.android.dunkindonuts

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver: DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        DunkinApplication.getInstance().setForceStatusAPI(true)
    }
}
