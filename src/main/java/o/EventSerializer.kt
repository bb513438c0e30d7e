/*
 * Builds a JSON event payload from the shared state in DoubleTapGuard, taking its pending label
 * and session data as it goes, and writes serialization errors back into DoubleTapGuard's error
 * log. buildPayload fills an EventBatch and stamps it only when it holds inputs or an end bound.
 * toJsonOrEmpty then returns an empty string when there is nothing to send or serialization fails.
 */
package o

import common.SessionIdProvider

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.util.Hashtable
import java.util.UUID

object EventSerializer {
    /**
     * Yields 32 hex characters: the 36-character UUID text minus its four hyphens.
     */
    fun generateSessionId(): String =
        UUID.randomUUID().toString().replace("-", "")

    fun buildPayload(): String {
        val batch = EventBatch()

        // A pending label is taken once: clearing enabled makes later calls skip this block.
        if (DoubleTapGuard.enabled) {
            if (DoubleTapGuard.pendingLabel != null) {
                batch.label = DoubleTapGuard.pendingLabel
                DoubleTapGuard.enabled = false
            }
        }

        if (DoubleTapGuard.isActive && DoubleTapGuard.hasSessionData) {
            batch.inputs = DoubleTapGuard.sessionEvents
            batch.endBound?.formSessionId = DoubleTapGuard.sessionId
            batch.endBound?.inputSessions = DoubleTapGuard.inputSessions
            DoubleTapGuard.pendingLabel = null
        }

        // A batch carrying only a label counts as empty here and serializes to an empty string.
        if (batch.inputs != null || batch.endBound != null) {
            batch.startedAt = DoubleTapGuard.startedAt
            batch.sessionId = SessionIdProvider.getSessionId()
        }

        return toJsonOrEmpty(
            if (batch.inputs != null || batch.endBound != null) batch else null
        )
    }

    private fun toJsonOrEmpty(payload: Any?): String {
        if (payload == null) return ""
        return try {
            GsonInstrumentation.toJson(Gson(), payload).toString()
        } catch (e: Exception) {
            logError(EventSerializer::class.java.simpleName, e)
            ""
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED

    fun logError(tag: String, e: Exception) {
        // Throws if the error log is null; a later error under the same tag replaces the earlier
        // entry.
        val hashtable: Hashtable<String, ErrorEntry> = DoubleTapGuard.errorLog!!
        hashtable[tag] = ErrorEntry(e.toString(), e.localizedMessage)
    }
}
