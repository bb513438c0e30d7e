/*
 * Applies card business rules for one SDK instance: delivery and impression tracking, state
 * persistence, syncing and cleanup. Each public method gets this instance's repository, and where
 * needed its in-memory cache, from CardInstanceProvider, so every call touches only that
 * instance's data. The cache's session sets are shared state: onCardShown reads and fills them,
 * while onLogout and clearData empty them along with stored data. Every public method except
 * onCardShown catches any Throwable and only logs it, so those failures never reach the caller.
 */
package com.moengage.cards.core.internal.repository

import android.content.Context

import com.moengage.cards.core.internal.CardInstanceProvider
import com.moengage.cards.core.internal.addMetaToEventProperties
import com.moengage.cards.core.model.Card
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.internal.utils.currentSeconds

internal class CardsBL(private val sdkInstance: SdkInstance) {

    private val tag = "CardsCore_3.1.2_CardsBL"

    fun trackCardDelivered(context: Context) {
        try {
            sdkInstance.logger.log {
                "$tag trackCardDelivered() : "
            }
            val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // With no stored cards nothing can be delivered, so the method returns before parsing
            // anything.
            val cardEntityList = repository.getCards()
            if (cardEntityList.isEmpty()) {
                return
            }
            // Entities become CardMeta so the evaluator can check display rules against them.
            val cardMetaList =
                CardParser(sdkInstance.logger).cardMetaFromEntity(cardEntityList)
            val evaluator = Evaluator(sdkInstance.logger)
            // One millisecond timestamp is taken before the loop so every card is judged against
            // the same instant; canShowCard divides it by 1000 before comparing it with
            // deletionTime.
            val currentTime = currentMillis()
            // Only cards still flagged new that also pass the evaluator are reported; for example,
            // a new card with maxCount 3 already shown 3 times is skipped and keeps its new flag.
            cardMetaList.forEach {
                if (it.isNewCard && evaluator.canShowCard(
                        cardMeta = it,
                        currentTime = currentTime
                    )
                ) {
                    val properties = Properties()
                    addMetaToEventProperties(it.metaData, it.category, properties)
                    properties.setNonInteractive()
                    MoEAnalyticsHelper.trackEvent(
                        context,
                        "MOE_CARD_DELIVERED",
                        properties,
                        sdkInstance.instanceMeta.instanceId
                    )
                    // Clearing the new flag after the event stops the same card from producing a
                    // second delivered event on a later call.
                    repository.updateNewCardState(
                        cardId = it.cardId,
                        isNew = false
                    )
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag trackCardDelivered() : "
            }
        }
    }
    fun onLogout(context: Context) {
        try {
            sdkInstance.logger.log {
                "$tag onLogout() : "
            }
            val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // Pending deletions and stats go through the persist-and-sync calls before clearData
            // wipes storage; reversing the order would discard them unsent.
            repository.persistAndSyncDeletedCards()
            repository.persistAndSyncCardStats()
            repository.clearData()

            // The session and deletion sets are emptied as well, so nothing tracked in memory
            // carries over past logout.
            val cardsCache = CardInstanceProvider.getCacheForInstance(sdkInstance)
            cardsCache.deletedCards.clear()
            cardsCache.appSessionCards.clear()
            cardsCache.inboxSessionCards.clear()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag onLogout() : "
            }
        }
    }

    /**
     * Writes campaign state, pinned flag and deletion time by card id; callers change these on the
     * Card object first, as onCardShown does.
     */
    fun updateCardState(context: Context, card: Card) {
        try {
            sdkInstance.logger.log {
                "$tag updateCardState() : $card"
            }
            CardInstanceProvider.getRepositoryForInstance(context = context, sdkInstance = sdkInstance)
                .updateCardState(
                cardId = card.cardId,
                campaignState = card.metaData.campaignState,
                isPinned = card.metaData.isPinned,
                deletionTime = card.metaData.deletionTime
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag updateCardState() : "
            }
        }
    }

    /**
     * Updates the show counts and tracks an impression the first time a card is shown in the
     * current inbox session.
     */
    fun onCardShown(context: Context, card: Card) {
        sdkInstance.logger.log {
            "$tag onCardShown() : Card $card"
        }

        val memoryCache = CardInstanceProvider.getCacheForInstance(sdkInstance)
        // A card is counted at most once per inbox session; a repeat call for an id already in the
        // set leaves counts, storage and events untouched.
        if (memoryCache.inboxSessionCards.contains(card.cardId)) {
            // already counted in this inbox session
            return
        }

        // Counts are incremented on the passed Card itself and written out by updateCardState
        // below.
        card.metaData.campaignState.localShowCount++
        card.metaData.campaignState.totalShowCount++
        if (card.metaData.campaignState.firstSeen == -1.toLong()) {
            // A firstSeen of -1 marks a card never seen, which is also what campaignStateFromJson
            // gives when no state is stored.
            updateFirstSeen(card)
        }
        // The id is added to both session sets, though only inboxSessionCards is checked above.
        memoryCache.inboxSessionCards.add(card.cardId)
        memoryCache.appSessionCards.add(card.cardId)

        // State is saved before the impression event; if saving fails it is only logged and the
        // impression is still tracked.
        updateCardState(context = context, card = card)
        trackCardImpression(context = context, card = card)
    }

    private fun updateFirstSeen(card: Card) {
        // cards that expire after being seen get their deletion time from the first seen time
        card.metaData.campaignState.firstSeen = currentSeconds()
        // An expireAfterSeen of -1 leaves deletionTime unchanged; otherwise, firstSeen 1000 and
        // expireAfterSeen 3600 give deletionTime 4600 seconds.
        if (card.metaData.displayControl.expireAfterSeen != -1.toLong()) {
            card.metaData.deletionTime =
                card.metaData.campaignState.firstSeen + card.metaData.displayControl.expireAfterSeen
        }
    }

    private fun trackCardImpression(context: Context, card: Card) {
        val properties = Properties()
        // Uses the overload taking the whole Card, unlike trackCardDelivered, which passes meta
        // data and category separately.
        addMetaToEventProperties(card, properties)
        properties.setNonInteractive()
        MoEAnalyticsHelper.trackEvent(context, "MOE_CARD_IMPRESSION", properties, sdkInstance.instanceMeta.instanceId)
    }

    /**
     * Runs the same two persist-and-sync steps as onLogout but keeps stored data and caches.
     */
    fun syncData(context: Context) {
        try {
            sdkInstance.logger.log {
                "$tag syncData() : "
            }
            val repository = CardInstanceProvider.getRepositoryForInstance(
                context = context,
                sdkInstance = sdkInstance
            )
            repository.persistAndSyncDeletedCards()
            repository.persistAndSyncCardStats()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag syncData() : "
            }
        }
    }

    /**
     * Same wipe as onLogout, but without persisting or syncing pending deletions and stats first,
     * so those are lost.
     */
    fun clearData(context: Context) {
        try {
            sdkInstance.logger.log {
                "$tag clearData() : "
            }
            CardInstanceProvider.getRepositoryForInstance(context, sdkInstance).clearData()

            val cardsCache = CardInstanceProvider.getCacheForInstance(sdkInstance)
            cardsCache.deletedCards.clear()
            cardsCache.appSessionCards.clear()
            cardsCache.inboxSessionCards.clear()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag clearData() : "
            }
        }
    }
}
