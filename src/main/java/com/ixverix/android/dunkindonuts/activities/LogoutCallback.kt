/*
 * On a completed logout, posts LogoutEvent(false) to the activity's bus when one exists, logging
 * only in debug builds; errors are ignored without feedback.
 */
package com.ixverix.android.dunkindonuts.activities

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import common.BuildFlags
import common.LogoutEvent
import common.ResultCallback

class LogoutCallback(private val activity: MFAActivity) : ResultCallback<Any?> {
    override fun complete(i: Int, o: Any?) {
        if (BuildFlags.isDebugBuild()) LogInstrumentation.e(
            "MFAActivity",
            "====================Normal Logout==================="
        )
        if (activity.bus != null) activity.bus!!.post(
            LogoutEvent(false)
        )
    }

    override fun error(throwable: Throwable) {
    }
}
