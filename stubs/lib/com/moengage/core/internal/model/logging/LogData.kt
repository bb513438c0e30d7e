// Stand-in for com.moengage.core.internal.model.logging.LogData of the MoEngage SDK (no MoEngage
// artifact is served), written from the in-tree callers (CrashSyncHandler, UserIdentityHandler):
// one named value sent with a remote log.
package com.moengage.core.internal.model.logging

data class LogData(val key: String, val value: String)
