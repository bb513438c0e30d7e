// Stand-in for com.moengage.core.internal.model.logging.RemoteMessage of the MoEngage SDK (no
// MoEngage artifact is served), written from the in-tree caller (CrashSyncHandler): the body of a
// remote log: a message, its named values and a stack trace, if any.
package com.moengage.core.internal.model.logging

data class RemoteMessage(val message: String, val logs: List<LogData>, val trace: String?)
