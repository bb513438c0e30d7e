// Stand-in for the public core API of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper

object MoECoreHelper {
    /** Logs the user out: the user's attributes are forgotten. */
    fun logoutUser(context: Context) {
        MoEAnalyticsHelper.clearUser()
    }
}
