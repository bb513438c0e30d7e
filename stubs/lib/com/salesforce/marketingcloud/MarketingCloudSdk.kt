// Stand-in for the Salesforce Marketing Cloud SDK's entry point (not served), written from the in-tree callers: only the
// members they use.
package com.salesforce.marketingcloud

import android.util.Log

/** Plain: holds the log level and listener; the SDK logs only what reaches [log]. */
object MarketingCloudSdk {
    @Volatile
    private var logLevel: Int = Log.WARN

    @Volatile
    private var logListener: MCLogListener? = null

    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }

    @JvmStatic
    fun setLogListener(listener: MCLogListener?) {
        logListener = listener
    }

    internal fun log(level: Int, message: String) {
        if (level >= logLevel) {
            logListener?.out(level, "~!MarketingCloudSdk", message, null)
        }
    }
}
