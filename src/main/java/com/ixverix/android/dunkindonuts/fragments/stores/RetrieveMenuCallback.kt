/*
 * Handles the menu request; whether it succeeds or fails, it posts RestartCheckoutActivity,
 * returns RESULT_OK and finishes the hosting activity.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import android.app.Activity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.DebugLog
import o.RestartCheckoutActivity
import o.ServiceCallback
import o.ServiceErrorEvent
import o.ServiceException

class RetrieveMenuCallback(
    @JvmField val fragment: LocationFragment,
) : ServiceCallback<Any?> {
    override fun complete(code: Int, data: Any?) {
        fragment.bus.post(RestartCheckoutActivity())
        fragment.activity?.setResult(Activity.RESULT_OK)
        fragment.activity?.finish()
    }

    override fun error(throwable: Throwable?) {
        // Only a ServiceException is logged and broadcast; other failures go straight to the
        // finish steps.
        if (throwable is ServiceException) {
            if (DebugLog.isEnabled()) {
                LogInstrumentation.e("LocationFragment", "====================retrieveMenu error 1===================")
            }
            fragment.bus.post(ServiceErrorEvent())
        }
        fragment.bus.post(RestartCheckoutActivity())
        // With no attached activity both activity calls are skipped, while the restart event is
        // still posted.
        fragment.activity?.setResult(Activity.RESULT_OK)
        fragment.activity?.finish()
    }
}
