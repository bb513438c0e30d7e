/*
 * Coordinates the cards feature for one SDK instance, turning lifecycle events (app open, app
 * background, logout) and card actions into work for CardsBL, the shared CardSyncManager or the
 * instance repository. Most actions are wrapped in Jobs on the instance's task handler, so they
 * run off the caller's thread, while logout, syncData and clearData run inline. Every sync request
 * goes through the single CardSyncManager this controller holds. initialise registers user-state
 * and app-state observers with Notifier, at most once per controller. fetchCards syncs, then reads
 * cards and accessibility data in a background job, and delivers the result on the main thread.
 */
package com.moengage.cards.core.internal

import android.content.Context
import com.moengage.cards.core.internal.observers.CardAppStateObserver
import com.moengage.cards.core.internal.observers.CardUserStateObserver
import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.cards.core.internal.repository.CardsBL
import com.moengage.cards.core.internal.repository.Evaluator
import com.moengage.cards.core.listener.CardAvailableListener
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardData
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.Notifier
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentSeconds
import java.lang.ref.WeakReference

internal class CardController(private val sdkInstance: SdkInstance) {

    private val tag = "CardsCore_3.1.2_CardController"

    /**
     * One manager per controller, so app-open syncs, explicit syncCards calls and inbox fetches
     * all share its state.
     */
    private val cardSyncManager = CardSyncManager(sdkInstance)
    /**
     * Stays null until initialise creates and registers it, so a null value means no observer has
     * been added to Notifier yet.
     */
    private var userStateObserver: CardUserStateObserver? = null
    private var appStateObserver: CardAppStateObserver? = null

    fun onLogout(context: Context) {
        CardsBL(sdkInstance).onLogout(context)
    }

    /**
     * Uses the listener from the instance cache, so a callback the app registered there also hears
     * about syncs started by app open.
     */
    fun onAppOpen(context: Context) {
        sdkInstance.logger.log { "$tag onAppOpen() : " }
        syncCards(
            context,
            SyncType.APP_OPEN,
            CardInstanceProvider.getCacheForInstance(sdkInstance).syncCompleteListener
        )
    }

    /**
     * The delivery tracking is handed to the task handler as a background job, so this call
     * returns without waiting for it.
     */
    fun trackCardDelivered(context: Context) {
        sdkInstance.taskHandler.submit(
            Job(
                jobId = "CARD_DELIVERY_TASK",
                isBackgroundTask = true,
                jobAction = { CardsBL(sdkInstance).trackCardDelivered(context) })
        )
    }

    fun onAppBackground(context: Context) {
        try {
            val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // Returning here means neither the deleted-card job nor the stats job is queued while
            // the SDK is disabled.
            if (!repository.isSdkEnabled) {
                sdkInstance.logger.log { "$tag onAppBackground() : SDK disabled." }
                return
            }
            val syncDeletedCardsTask = Runnable {
                repository.persistAndSyncDeletedCards()
            }
            // The deleted-card sync is queued before the stats job, as two separate jobs with
            // their own ids.
            sdkInstance.taskHandler.execute(
                Job(
                    jobId = "CARDS_SYNC_DELETED_CARDS_TASK",
                    isBackgroundTask = true,
                    jobAction = syncDeletedCardsTask
                )
            )

            val syncCardsStatsTask = Runnable {
                syncStatsIfRequired(context)
            }

            sdkInstance.taskHandler.execute(
                Job(
                    jobId = "CARDS_SYNC_STATS_TASK",
                    isBackgroundTask = true,
                    jobAction = syncCardsStatsTask
                )
            )

        } catch (t: Throwable) {
            // Failures while reading the repository or queuing jobs are logged at level 1 and are
            // not passed to the caller.
            sdkInstance.logger.log(1, t) {
                "$tag onAppBackground() : "
            }
        }
    }

    /**
     * Internal call to request for sync
     */
    internal fun syncCards(
        context: Context,
        type: SyncType,
        onSyncComplete: SyncCompleteListener? = null,
        userStateData: UserStateData? = null
    ) {
        sdkInstance.logger.log {
            "$tag syncCards() : Will attempt to sync cards, sync type: $type"
        }
        // The listener is wrapped in a WeakReference, so the manager does not keep it alive. A
        // null listener still becomes an empty reference.
        cardSyncManager.syncCards(context, type, userStateData, WeakReference(onSyncComplete))
    }

    private fun syncStatsIfRequired(context: Context) {
        try {
            val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)

            // Evaluator decides from the last stats sync time, the user-activity sync interval and
            // the current time in seconds whether stats are due. When they are not, nothing is
            // sent.
            if (!Evaluator(sdkInstance.logger).isStatSyncRequired(
                    repository.lastStatsSyncTime,
                    repository.syncInterval.userActivity,
                    currentSeconds()
                )
            ) {
                sdkInstance.logger.log { "$tag syncStatsIfRequired() : Will not sync stats now" }
                return
            }
            repository.persistAndSyncCardStats()

        } catch (t: Throwable) {
            // Errors are logged and swallowed so the background stats job ends quietly.
            sdkInstance.logger.log(1, t) {
                "$tag syncStatsIfRequired() : "
            }
        }

    }

    internal fun updateCardState(context: Context, card: Card) {
        // Unlike the delivery, deletion and fetch jobs, this one is queued with isBackgroundTask
        // set to false.
        sdkInstance.taskHandler.execute(
            Job(
                jobId = "CARDS_UPDATE_CAMPAIGN_STATE_TASK",
                isBackgroundTask = false,
                jobAction = {
                    CardsBL(sdkInstance).updateCardState(context, card)
                })
        )
    }

    internal fun onCardShown(context: Context, card: Card) {
        sdkInstance.taskHandler.submit(
            Job(
                jobId = "CARDS_SHOWN_TASK",
                isBackgroundTask = false,
                jobAction = {
                    CardsBL(sdkInstance).onCardShown(context, card)
                })
        )
    }

    internal fun syncData(context: Context) {
        CardsBL(sdkInstance).syncData(context)
    }

    internal fun clearData(context: Context) {
        CardsBL(sdkInstance).clearData(context)
    }


    /**
     * The sync runs before the cards are read inside the same job, so the listener gets cards that
     * already include the INBOX_OPEN sync result.
     */
    fun fetchCards(context: Context, cardListener: CardAvailableListener) {
        sdkInstance.taskHandler.execute(
            Job(
                jobId = "CARDS_FETCH_JOB",
                isBackgroundTask = true,
                jobAction = {
                    cardSyncManager.fetchUserIdentitiesAndSyncCards(
                        context,
                        SyncType.INBOX_OPEN,
                        null
                    )
                    val cards = getAllActiveCards(context)
                    val accessibilityData = CardInstanceProvider.getRepositoryForInstance(
                        context,
                        sdkInstance
                    ).fetchAccessibilityData()
                    GlobalResources.mainThread.post {
                        // Posted to the main thread so the listener can touch UI. If reading cards
                        // failed, the list here is empty rather than missing.
                        cardListener.onCardAvailable(
                            CardData(
                                accountMeta = CoreUtils.accountMetaForInstance(
                                    sdkInstance
                                ),
                                cards = cards,
                                accessibilityParam = accessibilityData
                            )
                        )
                    }

                })
        )

    }

    fun getAllActiveCards(context: Context): List<Card> {
        return try {
            val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val cardMetas = repository.getActiveCards()

            // Stored card metas are turned into Card objects by CardParser. Only the cards the
            // repository reports as active are included.
            CardParser(sdkInstance.logger).cardTemplateFromMeta(cardMetas = cardMetas)
        } catch (exception: Throwable) {
            // The throwable is not passed to the logger here. Callers get an empty list, so an
            // error looks the same as having no cards.
            sdkInstance.logger.log(1) {
                "$tag getAllActiveCards(): "
            }
            emptyList()
        }
    }

    /**
     * Syncing first lets pending data be sent before clearData removes it.
     */
    fun syncAndResetData(context: Context) {
        syncData(context)
        clearData(context)
    }

    fun initialise(context: Context) {
        // Locking on the controller stops concurrent initialise calls from both seeing null and
        // registering duplicate observers.
        synchronized(this) {
            sdkInstance.logger.log {
                "$tag initialise() : Initialising Controller for instance"
            }

            if (userStateObserver == null) {
                userStateObserver = CardUserStateObserver(context, sdkInstance)
                Notifier.addUserStateObserver(sdkInstance, userStateObserver!!)
            }

            if (appStateObserver == null) {
                appStateObserver = CardAppStateObserver(context, sdkInstance)
                Notifier.addAppStateObserver(sdkInstance, appStateObserver!!)
            }

        }
    }


}
