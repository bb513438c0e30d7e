// Stand-in for the core repository of the MoEngage SDK (no MoEngage artifact is served), written
// from the in-tree callers (debugger.crashtracker.CrashSyncHandler): the recorded crashes waiting
// to be sent to the SDK's log API. In memory, no server: nothing is sent, so a sync reports failure
// and the crashes stay pending.
package com.moengage.core.internal.repository

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.crashtracker.CrashData
import com.moengage.core.internal.model.logging.RemoteLog

internal class CoreRepository(private val sdkInstance: SdkInstance) {
    private val pendingCrashes = mutableListOf<CrashData>()
    private val syncedCrashes = mutableListOf<CrashData>()

    /** At most [limit] of the crashes not sent yet, oldest first. */
    fun getCrashData(limit: Int): List<CrashData> = synchronized(this) { pendingCrashes.take(limit) }

    /** Sends [logs] to the SDK's log API; there is no server here, so nothing is sent. */
    fun syncLogs(logs: List<RemoteLog>): Boolean = false

    /** Remembers [crashes] as sent. */
    fun saveSyncedCrashData(crashes: List<CrashData>) {
        synchronized(this) { syncedCrashes.addAll(crashes) }
    }

    /** Drops sent [crashes] from the pending ones. */
    fun deleteSyncedCrashes(crashes: List<CrashData>) {
        synchronized(this) { pendingCrashes.removeAll(crashes) }
    }
}
