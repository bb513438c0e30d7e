// Stand-in for com.moengage.core.internal.model.logging.RemoteLog of the MoEngage SDK (no MoEngage
// artifact is served), written from the in-tree caller (CrashSyncHandler): one log sent to the
// SDK's log API, with its tag and the time it was made.
package com.moengage.core.internal.model.logging

data class RemoteLog(val tag: String, val timestamp: String, val log: RemoteMessage)
