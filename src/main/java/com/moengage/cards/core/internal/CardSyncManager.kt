/*
 * Runs card syncs with the server as jobs on the SDK task handler. It lets immediate requests
 * driven by user state run one at a time and queues those that arrive while a sync is running. The
 * public syncCards chooses whether to start a job, queue the request or skip it. Each job fetches
 * cards, notifies the weakly held listener on the main thread, then calls triggerPendingSync,
 * which works through the queue oldest first. isSyncInProgress and the queue are guarded by a lock
 * on the class object, so every instance shares that lock. The previously synced uid and
 * identities are written only by fetchUserIdentitiesAndSyncCards and read only by
 * shouldTriggerImmediateSync.
 */
package com.moengage.cards.core.internal

import android.content.Context
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.model.SyncCompleteData
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.data.getIdentityJson
import com.moengage.core.internal.data.mapUserIdentifiersJson
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.utils.CoreUtils
import java.lang.ref.WeakReference
import kotlinx.serialization.json.JsonObject

internal class CardSyncManager(

    private val sdkInstance: SdkInstance
) {
    private val tag = "CardsCore_3.1.2_CardSyncManager"

    // Immediate sync requests received while another sync is still running.
    private val pendingImmediateSyncs: ArrayList<Pair<UserStateData, WeakReference<SyncCompleteListener>?>> =
        ArrayList()

    /**
     * Set under the lock before a job is submitted and cleared only in triggerPendingSync once the
     * queue is empty, so it stays true while queued syncs run one after another. Non-immediate
     * requests set it without checking it, so they start even while another sync runs.
     */
    private var isSyncInProgress = false

    /**
     * Identity map captured at the last full sync; immediate syncs do not update it, so they
     * always compare against the last full sync.
     */
    private var previouslySyncedUserIdentity: Map<String, String> = emptyMap()

    private var previouslySyncedUID: String? = null

    fun syncCards(
        context: Context,
        syncType: SyncType,
        userStateData: UserStateData? = null,
        syncListener: WeakReference<SyncCompleteListener>? = null
    ) {
        sdkInstance.logger.log {
            "$tag syncCards(): syncType: $syncType, userStateData: $userStateData"
        }
        synchronized(CardSyncManager::class.java) {
            // An IMMEDIATE call with null userStateData does not count as immediate and takes the
            // full-sync path below.
            val isImmediateSyncRequest = (syncType == SyncType.IMMEDIATE) && (userStateData != null)
            if (!isImmediateSyncRequest) {
                isSyncInProgress = true
                sdkInstance.taskHandler.execute(Job("CARDS_SYNC_TASK", true) {
                    fetchUserIdentitiesAndSyncCards(context, syncType, syncListener)
                })
                return
            }
            // Queued requests keep their own listener and are run oldest first by
            // triggerPendingSync after the current sync finishes.
            if (isSyncInProgress) {
                sdkInstance.logger.log(4) {
                    "$tag syncCards(): Sync already in progress, adding to pendingImmediateSyncs"
                }
                pendingImmediateSyncs.add(Pair(userStateData, syncListener))
                sdkInstance.logger.log(4) {
                    "$tag syncCards(): pendingImmediateSyncs: ${pendingImmediateSyncs.size}"
                }
                return
            }
            val isSyncRequired = shouldTriggerImmediateSync(userStateData)
            // The listener is not notified on this path; the job only hands over to
            // triggerPendingSync, which runs a queued request if one exists and otherwise leaves
            // the flag false.
            if (!isSyncRequired) {
                sdkInstance.logger.log(4) {
                    "$tag syncCards(): user identifiers are unchanged, cancelling sync with $syncType"
                }
                sdkInstance.taskHandler.execute(Job("CARDS_SYNC_TASK", true) {
                    triggerPendingSync(context, syncType)
                })
                return
            }
            sdkInstance.logger.log(4) { "$tag syncCards(): triggering cards sync" }
            // Set inside the lock before the job is submitted, so an immediate request arriving in
            // the meantime is queued instead of starting a second sync.
            isSyncInProgress = true
            sdkInstance.taskHandler.execute(Job("CARDS_SYNC_TASK", true) {
                val identifiersJson = mapUserIdentifiersJson(userStateData)
                syncCards(
                    context,
                    syncType,
                    syncListener,
                    identifiersJson
                )
            })
        }
    }

    /**
     * The pop-or-clear step happens under the lock so it cannot interleave with syncCards queueing
     * a request. The private syncCards calls this again after each sync, so with two queued
     * requests A and B the chain runs A, then B, then finds the queue empty and clears the flag.
     * Errors are logged and swallowed, and the flag stays as it was.
     */
    private fun triggerPendingSync(context: Context, syncType: SyncType) {
        try {
            sdkInstance.logger.log { "$tag triggerPendingSync(): pendingImmediateSyncs: ${pendingImmediateSyncs.size}" }
            val pending = synchronized(CardSyncManager::class.java) {
                if (pendingImmediateSyncs.isEmpty().not()) {
                    pendingImmediateSyncs.removeAt(0)
                } else {
                    isSyncInProgress = false
                    null
                }
            } ?: return
            val (userStateData, listener) = pending
            val identifiersJson = mapUserIdentifiersJson(userStateData)
            syncCards(
                context,
                syncType,
                listener,
                identifiersJson
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag triggerPendingSync(): " }
        }
    }

    private fun notifySyncComplete(
        syncListener: WeakReference<SyncCompleteListener>?,
        syncType: SyncType,
        hasNewUpdates: Boolean,
    ) {
        sdkInstance.logger.log { "$tag notifySyncComplete(): syncType: $syncType, hasNewUpdates:$hasNewUpdates" }
        // If the listener has already been garbage-collected, nothing is posted and no error is
        // raised.
        syncListener?.get()?.let { listener ->
            CoreUtils.postOnMainThread {
                val meta = CoreUtils.accountMetaForInstance(sdkInstance)
                listener.onSyncComplete(
                    SyncCompleteData(
                        meta,
                        syncType,
                        hasNewUpdates
                    )
                )
            }
        }
    }

    /**
     * Returns the repository result, which is passed on as hasNewUpdates. Only when the call
     * succeeds does it mark the session as synced and, for INBOX_OPEN, track card delivery. Any
     * throwable yields false, so callers still notify and continue with the queue.
     */
    internal fun fetchCardsFromServer(
        context: Context,
        syncType: SyncType,
        identifiersJson: JsonObject? = null
    ): Boolean {
        return try {
            CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .syncCards(syncType, identifiersJson).also {
                    val cache =
                        CardInstanceProvider.getCacheForInstance(sdkInstance)
                    cache.setHasSyncedCardInSession(true)
                    if (syncType == SyncType.INBOX_OPEN) {
                        CardInstanceProvider.getControllerForInstance(sdkInstance)
                            .trackCardDelivered(context)
                    }
                }
        } catch (cause: Throwable) {
            if (cause is NetworkRequestDisabledException) {
                sdkInstance.logger.log(1) { "$tag fetchCardsFromServer() : Account or SDK Disabled." }
            } else {
                sdkInstance.logger.log(1, cause) { "$tag fetchCardsFromServer() : " }
            }
            false
        }
    }

    /**
     * Returns true if the uid or the identity map differs from the last full sync. Maps are
     * compared by content, so identical entries in another order do not trigger a sync. Before any
     * full sync the stored values are null and empty, so any non-null uid triggers one.
     */
    private fun shouldTriggerImmediateSync(userStateData: UserStateData): Boolean {
        sdkInstance.logger.log(4) { "$tag shouldTriggerImmediateSync(): userStateData: $userStateData" }
        val currentIdentifiers = userStateData.data.getMap("identities")
        val currentUID = userStateData.data.getString("uid")
        sdkInstance.logger.log(4) { "$tag shouldTriggerImmediateSync(): currentIdentifiers: $currentIdentifiers, currentUID: $currentUID" }
        val shouldTrigger =
            currentUID != previouslySyncedUID || currentIdentifiers != previouslySyncedUserIdentity
        return shouldTrigger
    }

    private fun getIdentifiersJson(uid: String?, identities: Map<String, String>): JsonObject {
        return getIdentityJson(uid, identities, null)
    }


    /**
     * Runs on the task handler thread. The order fetch, notify, drain matters: triggerPendingSync
     * may clear isSyncInProgress, so it must come after this sync has finished.
     */
    private fun syncCards(
        context: Context,
        syncType: SyncType,
        syncListener: WeakReference<SyncCompleteListener>?,
        identifiersJson: JsonObject
    ) {
        sdkInstance.logger.log { "$tag syncCards(): syncType: $syncType, identifiers: $identifiersJson" }
        val hasNewUpdates = fetchCardsFromServer(context, syncType, identifiersJson)
        notifySyncComplete(syncListener, syncType, hasNewUpdates)
        triggerPendingSync(context, syncType)
    }

    internal fun fetchUserIdentitiesAndSyncCards(
        context: Context,
        syncType: SyncType,
        syncListener: WeakReference<SyncCompleteListener>?
    ) {
        sdkInstance.logger.log(4) { "$tag fetchUserIdentitiesAndSyncCards():" }
        // Stored before syncing so later immediate requests compare against the identity this sync
        // sent.
        previouslySyncedUserIdentity = CoreInternalHelper.getUserIdentities(context, sdkInstance)
        sdkInstance.logger.log(4) { "$tag fetchUserIdentitiesAndSyncCards(): user identity: $previouslySyncedUserIdentity" }
        previouslySyncedUID = CoreInternalHelper.getUserUniqueId(context, sdkInstance)
        sdkInstance.logger.log(4) { "$tag fetchUserIdentitiesAndSyncCards(): previouslySyncedUID: $previouslySyncedUID" }
        syncCards(
            context,
            syncType,
            syncListener,
            getIdentifiersJson(previouslySyncedUID, previouslySyncedUserIdentity)
        )
    }
}
