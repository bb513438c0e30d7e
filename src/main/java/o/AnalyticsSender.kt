/*
 * On construction, sends str as a request body to the configured label with method 1, skipping a
 * null label or an empty string.
 */
package o

import network.AnalyticsConfig

import android.content.Context

class AnalyticsSender(str: String, context: Context) {
    init {
        if (AnalyticsConfig.getLabel() != null && !str.isEmpty()) {
            requestQueue(context).add(EncodedRequest(str, 1, AnalyticsConfig.getLabel(),
                    null, EmptyJsonListener, EmptyTypeListener))
        }
    }
}
