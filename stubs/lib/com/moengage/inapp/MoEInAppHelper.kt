// Stand-in for the public in-app messaging API of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.inapp

import android.content.Context
import com.moengage.core.internal.logger.Logger

/** Plain: no in-app campaigns can be fetched here, so showInApp shows nothing. */
class MoEInAppHelper private constructor() {
    fun showInApp(context: Context) {
        Logger.print(Logger.DEBUG) { "MoEInAppHelper showInApp(): no campaign to show" }
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
