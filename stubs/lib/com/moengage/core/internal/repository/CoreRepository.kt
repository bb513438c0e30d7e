// Stand-in for the core repository of the MoEngage SDK (no MoEngage artifact is served), written
// from the in-tree callers (debugger.crashtracker.CrashSyncHandler,
// data.userattributes.UserIdentityHandler): the recorded crashes waiting to be sent to the SDK's
// log API, and the user's identities and unique id. In memory, no server: nothing is sent, so a
// sync reports failure and the crashes stay pending.
package com.moengage.core.internal.repository

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.crashtracker.CrashData
import com.moengage.core.internal.model.logging.RemoteLog

internal class CoreRepository(private val sdkInstance: SdkInstance) {
    private val pendingCrashes = mutableListOf<CrashData>()
    private val syncedCrashes = mutableListOf<CrashData>()
    private var userIdentity: Map<String, String>? = null
    private var previousUserIdentity: Map<String, String>? = null
    private var userAttributeUniqueId: String? = null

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

    /** The user's identities, or null before any were stored. */
    fun getUserIdentity(): Map<String, String>? = synchronized(this) { userIdentity }

    fun storeUserIdentity(identifiers: Map<String, String>) {
        synchronized(this) { userIdentity = identifiers.toMap() }
    }

    /** Keeps the identities the user had before the last update. */
    fun storePreviousUserIdentity(identifiers: Map<String, String>) {
        synchronized(this) { previousUserIdentity = identifiers.toMap() }
    }

    /** The unique id the app set for the user, or null before it set one. */
    fun getUserAttributeUniqueId(): String? = synchronized(this) { userAttributeUniqueId }

    fun storeUserAttributeUniqueId(uniqueId: String) {
        synchronized(this) { userAttributeUniqueId = uniqueId }
    }
}
