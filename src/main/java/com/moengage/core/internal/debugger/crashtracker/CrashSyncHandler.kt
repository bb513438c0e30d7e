/*
 * Uploads stored crash records to the server in batches, with one handler per SDK instance id
 * cached in the companion map. syncPendingCrashLogsAsync queues a job on the instance's task
 * handler, and that job runs syncPendingCrashLogs. The sync takes this handler's lock, checks the
 * remote crash-tracker flag, then loops over batches: it reads up to 30 crashes, wraps each as a
 * remote log carrying device metadata from getCrashLogData, sends them, and on success saves and
 * deletes that batch. The loop ends on an empty read or a failed send, and any exception is
 * logged, not rethrown.
 */
package com.moengage.core.internal.debugger.crashtracker

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.logging.LogData
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.model.logging.RemoteMessage
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.deviceManufacturer
import com.moengage.core.internal.utils.deviceModel
import com.moengage.core.internal.utils.currentMillis
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap

/**
 * Will handle all the synchronization of the crash data to the server.
 */
internal class CrashSyncHandler private constructor(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) {

    private val tag = "Core_CrashSyncHandler"

    /**
     * Syncs the crash logs in batches when available.
     */
    internal fun syncPendingCrashLogsAsync() {
        // Errors raised while queueing the job are logged here and not passed back to the caller.
        try {
            sdkInstance.logger.log(message = { "$tag syncPendingCrashLogsAsync(): " })
            sdkInstance.taskHandler.execute(
                Job(REMOTE_TAG_SYNC_CRASH_LOG, true) {
                    syncPendingCrashLogs()
                },
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag syncPendingCrashLogsAsync(): " }
        }
    }

    /**
     * Sync crash logs and will keep on syncing till any pending crash is available.
     */
    internal fun syncPendingCrashLogs() {
        try {
            sdkInstance.logger.log(message = { "$tag syncPendingCrashLogs(): " })
            // Locking on the handler lets only one sync of this instance run at a time, so two
            // callers do not read and send the same batch together.
            synchronized(this) {
                // The flag is read on every call inside the lock, so turning the tracker off
                // remotely stops the sync before any repository access.
                if (!sdkInstance.remoteConfig.crashTrackerConfig.status) {
                    sdkInstance.logger.log(
                        message = { "$tag syncPendingCrashLogs(): Crash tracker not enabled" },
                    )
                    return
                }
                val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)

                // For example, with 65 stored crashes and reads capped at 30, the loop sends
                // batches of 30, 30 and 5, then returns on the following empty read.
                while (true) {
                    val pendingCrashes = repository.getCrashData(BATCH_LIMIT)

                    if (pendingCrashes.isEmpty()) {
                        sdkInstance.logger.log(
                            message = { "$tag syncPendingCrashLogs(): no remaining crashes to sync" },
                        )
                        return
                    }

                    val logs = pendingCrashes.map {
                        // The log timestamp is the send time; the crash's own time travels
                        // separately in the meta entry as crashTime.
                        val currentLogTime = currentMillis()
                        return@map RemoteLog(
                            tag = REMOTE_CRASH_TAG,
                            timestamp = currentLogTime.toString(),
                            log = RemoteMessage(
                                message = "",
                                logs = getCrashLogData(it.crashId, it.time.toString()),
                                trace = it.trace,
                            ),
                        )
                    }

                    val isSuccess = repository.syncLogs(logs)

                    // A failed send returns without saving or deleting, so this batch stays stored
                    // and is read again on the next sync.
                    if (!isSuccess) {
                        sdkInstance.logger.log(
                            message = { "$tag syncPendingCrashLogs(): failed to sync log" },
                        )
                        return
                    }

                    // Deleting the sent batch lets the next getCrashData call move past these rows
                    // instead of returning them again.
                    repository.saveSyncedCrashData(pendingCrashes)
                    repository.deleteSyncedCrashes(pendingCrashes)
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag syncPendingCrashLogs(): " }
        }
    }

    /**
     * Will build meta-data for the crash and will include information such as model, manufacturer
     * etc.
     */
    internal fun getCrashLogData(crashId: String, crashTime: String): List<LogData> {
        // The metadata is serialised to one JSON string and sent as a single LogData entry of type
        // meta.
        val crashMeta = buildJsonObject {
            put("crashId", crashId)
            put("crashTime", crashTime)
            put("manufacturer", deviceManufacturer())
            put("model", deviceModel)
            put("appState", CoreUtils.getAppState())
        }

        return listOf(LogData(TYPE_META, crashMeta.toString()))
    }

    companion object {

        private val instances: MutableMap<String, CrashSyncHandler> = ConcurrentHashMap()

        internal fun getInstance(context: Context, sdkInstance: SdkInstance): CrashSyncHandler {
            // The first lookup skips the lock; the second, under the lock, makes concurrent first
            // calls for one instance id share a single new handler.
            return instances[sdkInstance.instanceMeta.instanceId] ?: synchronized(instances) {
                return instances[sdkInstance.instanceMeta.instanceId] ?: CrashSyncHandler(
                    context,
                    sdkInstance,
                ).also { instances[sdkInstance.instanceMeta.instanceId] = it }
            }
        }

        /**
         * Once cleared, getInstance builds fresh handlers, while callers already holding an old
         * one keep using it.
         */
        internal fun clearCache() {
            instances.clear()
        }
    }
}

private const val REMOTE_TAG_SYNC_CRASH_LOG = "TAG_SYNC_CRASH_LOG"
private const val REMOTE_CRASH_TAG = "crash"
/**
 * Maximum number of crashes read and sent in one request.
 */
private const val BATCH_LIMIT = 30
private const val TYPE_META = "meta"
