/*
 * Syncs in-app campaign metadata with the server for one SDK instance, either when a sync is due
 * or right away when the reported user identity differs from the last synced one. The public
 * syncMeta runs under metaSyncLock, picks the path and hands off to the private syncMeta, which
 * fetches metadata, prunes expired campaigns, refreshes the cache and notifies the triggered
 * in-app handler. Immediate requests that arrive while isSyncInProgress is set are queued and
 * replayed in arrival order by triggerPendingSync after each attempt. The completion and success
 * flags and the last synced uid, identities and test metadata are the state later calls compare
 * against.
 */
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.data.getIdentityJson
import com.moengage.core.internal.data.mapUserIdentifiersJson
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.serializers.toJsonObject
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentSeconds
import com.moengage.inapp.internal.model.SyncType
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper
import kotlinx.serialization.json.JsonObject

internal class MetaSyncManager(private val sdkInstance: SdkInstance) {

    /**
     * Set once an attempt finishes or the pending queue is drained, whether or not the attempt
     * succeeded, so it must be read together with isMetaSyncSuccessful.
     */
    internal var hasMetaSyncCompleted: Boolean = false
    private var isSyncInProgress: Boolean = false
    private var isMetaSyncSuccessful: Boolean = false
    /**
     * Stored only after a successful sync; isSyncRequired compares it with the stored test in-app
     * metadata to force a new sync when that changes.
     */
    private var lastSyncedTestInAppMeta: TestInAppMeta? = null

    private val tag = "InApp_9.3.0_MetaSyncManager"
    /**
     * The uid and identities here are the baseline that shouldTriggerImmediateSync compares
     * against. They start as null and an empty map, and resetMetaSyncStatus sets both to null.
     */
    private var previouslySyncedUID: String? = null
    private val metaSyncLock = Any()
    private var previouslySyncedUserIdentity: Map<String, String>? = mapOf()
    /**
     * FIFO queue of immediate requests received while a sync is running. triggerPendingSync takes
     * them from index 0.
     */
    private val pendingImmediateSyncs = mutableListOf<UserStateData>()

    internal val hasMetaSyncFailed: Boolean
        get() = hasMetaSyncCompleted && !isMetaSyncSuccessful

    /**
     * False before the first attempt finishes and after a reset, so isSyncRequired then always
     * asks for a sync.
     */
    internal fun isMetaSyncSuccessful(): Boolean = hasMetaSyncCompleted && isMetaSyncSuccessful

    internal fun resetMetaSyncStatus() {
        sdkInstance.logger.log(message = { "$tag resetMetaSyncStatus() : Reset InApp Meta sync status" })
        hasMetaSyncCompleted = false
        isMetaSyncSuccessful = false
        previouslySyncedUID = null
        // Nulling the baseline makes the next immediate request count as changed unless its uid
        // and identities are also absent.
        previouslySyncedUserIdentity = null
    }

    /**
     * Handles the meta sync task, immediately for a changed user or when a sync is due.
     *
     */
    fun syncMeta(
        context: Context,
        syncType: SyncType,
        userState: UserStateData? = null,
        onSuccess: (Context) -> Unit,
        onFailure: (Context) -> Unit
    ) {
        synchronized(metaSyncLock) {
            sdkInstance.logger.log { "$tag syncMeta() : $userState, syncType: $syncType" }
            // Only an immediate request that carries user state takes this branch. Any other call
            // falls through to the interval check below.
            if (syncType == SyncType.IMMEDIATE && userState != null) {
                if (isSyncInProgress) {
                    sdkInstance.logger.log(4) { "$tag syncMeta(): Sync already in progress, adding to pendingImmediateSyncs" }
                    pendingImmediateSyncs.add(userState)
                    sdkInstance.logger.log(4) { "$tag syncMeta(): pendingImmediateSyncs: ${pendingImmediateSyncs.size}" }
                    return
                }
                // When the identifiers are unchanged, no network call is made, but
                // triggerPendingSync still runs so that queued requests are processed or the
                // in-progress flag is cleared.
                if (!shouldTriggerImmediateSync(
                        previousUID = previouslySyncedUID,
                        previousUserIdentity = previouslySyncedUserIdentity,
                        userStateData = userState
                    )
                ) {
                    sdkInstance.logger.log(4) { "$tag syncMeta(): user identifiers are unchanged, cancelling sync with $syncType" }
                    triggerPendingSync(
                        context,
                        syncType,
                        onSuccess,
                        onFailure
                    )
                    return
                }
                syncMeta(context, mapUserIdentifiersJson(userState), onSuccess, onFailure)
                return
            }
            sdkInstance.logger.log { "$tag syncMeta() : will try syncing meta" }

            // Everything from here runs inside metaSyncLock, so any network sync it starts blocks
            // other callers until it returns.
            val repository = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val testInAppMeta = repository.getTestInAppMetaData()
            val isSyncRequired = isSyncRequired(
                lastSyncTime = repository.getLastSyncTime(),
                currentTime = currentSeconds(),
                apiSyncInterval = repository.getApiSyncInterval(),
                isSuccessful = isMetaSyncSuccessful(),
                testInAppMeta = testInAppMeta
            )
            if (isSyncRequired) {
                fetchUserIdentitiesAndSyncMeta(context, onSuccess, onFailure)
            }
        }
    }

    private fun syncMeta(
        context: Context,
        identifierAttribute: JsonObject,
        onSuccess: (Context) -> Unit,
        onFailure: (Context) -> Unit
    ) {
        try {
            sdkInstance.logger.log {
                "$tag syncMeta() :  identifiers: $identifierAttribute "
            }
            // Set before the network call so that immediate requests made meanwhile are queued
            // instead of starting a second sync.
            isSyncInProgress = true
            val repository =
                InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val testInAppMeta = repository.getTestInAppMetaData()
            repository.fetchInAppCampaignMeta(
                deviceType = CoreUtils.getDeviceType(context),
                optedNotification = CoreUtils.isNotificationEnabled(context),
                inSessionAttributes = CoreInternalHelper.getInSessionAttributes(
                    context,
                    sdkInstance
                ).toJsonObject(),
                identifierAttribute = identifierAttribute,
                testInAppMeta = testInAppMeta
            )
            repository.deleteExpiredCampaigns()
            repository.updateCache()
            InAppInstanceProvider.getTriggeredInAppHandlerInstance(context, sdkInstance)
                .onMetaSyncCompleted()
            // Success is only recorded after the fetch, cleanup, cache update and handler
            // notification all return without throwing. An exception from onSuccess is also caught
            // below, which marks the sync failed and calls onFailure.
            isMetaSyncSuccessful = true
            onMetaSyncCompleted()
            lastSyncedTestInAppMeta = testInAppMeta
            onSuccess(context)
        } catch (ex: Throwable) {
            when (ex) {
                is NetworkRequestFailedException -> {
                    sdkInstance.logger.log(1, ex) { "$tag syncMeta() : Meta Sync API Failed" }
                    TestInAppEventHelper.trackTestInAppEvent(
                        sdkInstance, TestInAppEventTrackingData(
                            eventName = "TEST_INAPP_META_SYNC_FAIL",
                            state = getCurrentState(sdkInstance)
                        )
                    )
                }

                is NetworkRequestDisabledException -> {
                    sdkInstance.logger.log(1) { "$tag syncMeta() : Account or SDK Disabled." }
                }

                else -> {
                    sdkInstance.logger.log(1, ex) { "$tag syncMeta() : " }
                }
            }
            isMetaSyncSuccessful = false
            onMetaSyncCompleted()
            onFailure(context)
        } finally {
            // Runs after both success and failure, so queued immediate requests are replayed as a
            // new immediate syncMeta call.
            triggerPendingSync(context, SyncType.IMMEDIATE, onSuccess, onFailure)
        }
    }

    private fun fetchUserIdentitiesAndSyncMeta(
        context: Context,
        onSuccess: (Context) -> Unit,
        onFailure: (Context) -> Unit
    ) {
        sdkInstance.logger.log(4) { "$tag fetchUserIdentitiesAndSyncMeta():" }
        // The baseline is overwritten before the request, so it changes even if the sync then
        // fails.
        previouslySyncedUserIdentity = CoreInternalHelper.getUserIdentities(context, sdkInstance)
        previouslySyncedUID = CoreInternalHelper.getUserUniqueId(context, sdkInstance)
        sdkInstance.logger.log(4) { "$tag fetchUserIdentitiesAndSyncMeta(): user identity: $previouslySyncedUserIdentity, uid: $previouslySyncedUID" }
        syncMeta(
            context,
            getIdentityJson(
                previouslySyncedUID,
                userIdentities = previouslySyncedUserIdentity,
                androidIdentity = null
            ),
            onSuccess,
            onFailure
        )
    }

    /**
     * Checks whether the meta has to be synced with the server.
     *
     * @return true if the last sync failed, the sync interval has passed or the test in-app meta has changed.
     */
    internal fun isSyncRequired(
        lastSyncTime: Long,
        currentTime: Long,
        apiSyncInterval: Long,
        isSuccessful: Boolean,
        testInAppMeta: TestInAppMeta?,
    ): Boolean {
        sdkInstance.logger.log(4) { "$tag isServerSyncRequired(): " }
        // Example: lastSyncTime 1000 and apiSyncInterval 900 give true at currentTime 1901 but
        // false at 1900, because the comparison is strict.
        return when {
            !isSuccessful -> true

            // Check if time is not synced.
            lastSyncTime + apiSyncInterval < currentTime -> true

            // check if test inapp data has changed
            lastSyncedTestInAppMeta != testInAppMeta -> true

            else -> false
        }
    }

    internal fun shouldTriggerImmediateSync(
        previousUID: String?,
        previousUserIdentity: Map<String, String>?,
        userStateData: UserStateData?
    ): Boolean {
        // A null userStateData gives a null uid and null identities, which differ from any
        // non-null baseline. Example: same uid "a" and equal identity maps give false.
        val identities = userStateData?.data?.getMap("identities")
        val uid = userStateData?.data?.getString("uid")

        return uid != previousUID || identities != previousUserIdentity
    }

    /**
     * Process the next pending immediate sync call from queue.
     *
     */
    private fun triggerPendingSync(
        context: Context,
        syncType: SyncType,
        onSuccess: (Context) -> Unit,
        onFailure: (Context) -> Unit
    ) {
        try {
            sdkInstance.logger.log { "$tag triggerPendingSync(): pendingImmediateSyncs: ${pendingImmediateSyncs.size}" }
            if (pendingImmediateSyncs.isNotEmpty()) {
                // Each dequeued request goes through the full public syncMeta check again. If it
                // is also unchanged, this method is reached again, so the queue drains in one
                // chain of calls.
                syncMeta(context, syncType, pendingImmediateSyncs.removeAt(0), onSuccess, onFailure)
            } else {
                // This point is reached only when the queue is empty, which ends the in-progress
                // state even though no sync ran on this path.
                isSyncInProgress = false
                hasMetaSyncCompleted = true
            }
        } catch (e: Throwable) {
            // Errors are only logged, so a failed replay does not reach onFailure and leaves the
            // flags as they were.
            sdkInstance.logger.log(1, e) { "$tag triggerPendingSync(): " }
        }
    }

    private fun onMetaSyncCompleted() {
        isSyncInProgress = false
        hasMetaSyncCompleted = true
    }
}
