// Stand-in for the public Firebase push integration of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.firebase

import android.content.Context
import com.moengage.core.internal.logger.Logger

/** Plain: keeps the latest push token; push payloads are only logged (no push service here). */
class MoEFireBaseHelper private constructor() {
    @Volatile
    var pushToken: String? = null
        private set

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        Logger.print(Logger.DEBUG) { "MoEFireBaseHelper passPushPayload(): ${payload.keys}" }
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
