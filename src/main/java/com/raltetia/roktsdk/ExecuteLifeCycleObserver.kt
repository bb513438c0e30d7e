/*
 * Removes an execute call's event listeners when a lifecycle is destroyed, watching the caller's
 * lifecycle if one is given, else the process lifecycle.
 */
package com.raltetia.roktsdk

import android.content.Context
import android.os.Handler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class ExecuteLifeCycleObserver(
    val context: Context,
    val applicationStateRepository: ApplicationStateRepository,
    val partnerInfo: PartnerDataInfo,
    val processLifecycle: Lifecycle,
    val lifecycle: Lifecycle?,
) : DefaultLifecycleObserver {
    fun observe() {
        // Posted to the main looper because androidx lifecycle registration expects the main
        // thread, so observe can be called from any thread.
        Handler(context.mainLooper).post {
            if (lifecycle != null) {
                lifecycle.addObserver(this)
            } else {
                processLifecycle.addObserver(this)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        applicationStateRepository.removeEventListeners(
            partnerInfo.timeStampedViewName ?: "",
        )
    }
}
