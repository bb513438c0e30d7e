// Stand-in for the log listener of the Salesforce Marketing Cloud SDK (not served), written from the in-tree callers: only
// the members they use.
package com.salesforce.marketingcloud

import android.util.Log

/** Receives the SDK's log lines. */
interface MCLogListener {
    fun out(level: Int, tag: String, message: String, throwable: Throwable?)

    /** Writes the SDK's log lines to Logcat. */
    class AndroidLogListener : MCLogListener {
        override fun out(level: Int, tag: String, message: String, throwable: Throwable?) {
            Log.println(level, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
        }
    }
}
