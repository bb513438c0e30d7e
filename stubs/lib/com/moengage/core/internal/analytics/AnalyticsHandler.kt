// Stand-in for com.moengage.core.internal.analytics.AnalyticsHandler of the MoEngage SDK (no MoEngage artifact
// is served), written from the in-tree callers: only the members they use.
package com.moengage.core.internal.analytics

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession

/**
 * Session tracking of one SDK instance. Sessions are opened by the SDK's activity lifecycle
 * tracking, which is not part of the app; until one is opened there is no current session.
 */
internal class AnalyticsHandler(private val context: Context, private val sdkInstance: SdkInstance) {
    private var userSession: UserSession? = null

    /** The current session, or null when none is open. */
    fun getSession(): UserSession? = userSession
}
