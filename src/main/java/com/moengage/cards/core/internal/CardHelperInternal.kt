/*
 * Exposes card operations for one SDK instance by routing each call to that instance's repository,
 * controller or cache from CardInstanceProvider. Each Async variant submits the matching
 * synchronous method to the instance's task handler and then posts the result to the main thread
 * for the listener. The count, category and lookup methods catch any Throwable, log it and return
 * a zero or empty result that still carries the instance's account meta. The click and dismiss
 * paths first track an analytics event built from the card's meta and then update the stored card
 * state. Loading the card section tracks an inbox event, then delivery, then starts an inbox-open
 * sync.
 */
package com.moengage.cards.core.internal

import android.content.Context

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.cards.core.listener.CardAvailableListener
import com.moengage.cards.core.listener.NewCardCountAvailableListener
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.listener.UnClickedCountListener
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardData
import com.moengage.cards.core.model.CardInfo
import com.moengage.cards.core.model.NewCardCountData
import com.moengage.cards.core.model.UnClickedCountData
import com.moengage.cards.core.model.enums.CardStaticImageType
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils

import org.json.JSONException

internal class CardHelperInternal {
    /**
     * Prefix added to every log message from this class.
     */
    private val tag = "CardsCore_3.1.2_CardHelperInternal"

    fun getUnClickedCardCountAsync(
        context: Context,
        sdkInstance: SdkInstance,
        listener: UnClickedCountListener,
    ) {
        // The outer try covers failures while submitting the task, and the inner try covers
        // failures on the worker thread.
        try {
            sdkInstance.logger.log(message = { "$tag getUnClickedCardCountAsync() : Will get un-clicked card count and provide callback." })
            sdkInstance.taskHandler.submitRunnable(
                {
                    try {
                        // Repository errors are already turned into a zero count here, so the
                        // listener still gets a callback in that case.
                        val countData = getUnClickedCardCount(context, sdkInstance)
                        // Posting to the main thread means the listener never runs on the worker
                        // thread.
                        GlobalResources.mainThread.post { listener.onCountAvailable(countData) }
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e) { "$tag getUnClickedCardCountAsync() : " }
                    }
                },

            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getUnClickedCardCountAsync() : " }
        }
    }

    fun getUnClickedCardCount(context: Context, sdkInstance: SdkInstance): UnClickedCountData {
        return try {
            // The repository is created on first use for this instance id and is shared
            // afterwards.
            val count = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .getUnClickedCount()
            UnClickedCountData(CoreUtils.accountMetaForInstance(sdkInstance), count)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getUnClickedCardCount() : " }
            // On any failure the caller gets a count of 0 rather than an exception.
            UnClickedCountData(CoreUtils.accountMetaForInstance(sdkInstance), 0L)
        }
    }

    fun getNewCardCountAsync(
        context: Context, sdkInstance: SdkInstance,
        listener: NewCardCountAvailableListener,
    ) {
        try {
            sdkInstance.logger.log(message = { "$tag getNewCardCountAsync() : Will get new card and provide callback" })
            sdkInstance.taskHandler.submitRunnable(
                {
                    try {
                        // A failed lookup inside getNewCardCount comes back as a count of 0, so
                        // the callback still fires.
                        val newCardCount = getNewCardCount(context, sdkInstance)
                        GlobalResources.mainThread.post { listener.onCountAvailable(newCardCount) }
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e) { "$tag getNewCardCountAsync() : " }
                    }
                },

            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getNewCardCountAsync() : " }
        }
    }

    fun getNewCardCount(context: Context, sdkInstance: SdkInstance): NewCardCountData {
        return try {
            val newCardCount = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .getNewCardCount()
            NewCardCountData(CoreUtils.accountMetaForInstance(sdkInstance), newCardCount)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getNewCardCount() : " }
            NewCardCountData(CoreUtils.accountMetaForInstance(sdkInstance), 0L)
        }
    }

    /**
     * All deletes run in one task on the worker, in list order, and nothing is reported back to
     * the caller.
     */
    fun deleteCard(context: Context, sdkInstance: SdkInstance, cards: List<Card>) {
        try {
            sdkInstance.taskHandler.submitRunnable({
                try {
                    // For each card the steps are: remove it from storage, record its id in the
                    // instance cache, then track a dismiss event. A throw stops the loop, so later
                    // cards in the list are left untouched.
                    cards.forEach {
                        CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                            .deleteCard(it.cardId)
                        // The id is recorded in the cache's deletedCards collection next to the
                        // storage delete.
                        CardInstanceProvider.getCacheForInstance(sdkInstance).deletedCards.add(it.cardId)
                        trackCardDeleted(context, sdkInstance, it)
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) { "$tag deleteCard() : " }
                }
            })
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag deleteCard() : " }
        }
    }

    /**
     * Sends MOE_CARD_DISMISSED under this instance's id, with properties filled in by
     * addMetaToEventProperties.
     */
    private fun trackCardDeleted(context: Context, sdkInstance: SdkInstance, card: Card) {
        val properties = Properties()
        addMetaToEventProperties(card, properties)

        MoEAnalyticsHelper.trackEvent(
            context,
            "MOE_CARD_DISMISSED",
            properties,
            sdkInstance.instanceMeta.instanceId,
        )
    }

    fun getCardForCategoryAsync(
        context: Context,
        sdkInstance: SdkInstance,
        category: String,
        listener: CardAvailableListener,
    ) {
        try {
            // A blank category returns before any task is scheduled, so the listener is never
            // called.
            if (category.isBlank()) return
            sdkInstance.taskHandler.submitRunnable({
                try {
                    val cardData = getCardForCategory(context, sdkInstance, category)
                    GlobalResources.mainThread.post { listener.onCardAvailable(cardData) }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) { "$tag getCardForCategoryAsync() : " }
                }
            })
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getCardForCategoryAsync() : " }
        }
    }

    fun getCardForCategory(
        context: Context,
        sdkInstance: SdkInstance,
        category: String,
    ): CardData {
        // This is declared before the try so the catch path can still return any accessibility
        // data that was fetched. It stays an empty map if the fetch itself failed.
        var accessibilityConfiguration: Map<CardStaticImageType, AccessibilityData> = mapOf()
        // This sits outside the try, so a failure to obtain the repository reaches the caller
        // instead of producing an empty CardData.
        val cardRepository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        try {
            accessibilityConfiguration = cardRepository.fetchAccessibilityData()
            // A blank category gives an empty card list but still includes the accessibility data.
            if (category.isBlank()) {
                return CardData(
                    CoreUtils.accountMetaForInstance(sdkInstance),
                    listOf(),
                    accessibilityConfiguration,
                )
            }
            val metaList = cardRepository.cardsByCategory(category)
            // The stored meta for the category is parsed into cards, using a new CardParser that
            // logs through this instance's logger.
            return CardData(
                CoreUtils.accountMetaForInstance(sdkInstance),
                CardParser(sdkInstance.logger).cardTemplateFromMeta(metaList),
                accessibilityConfiguration,
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag getCardForCategory() : "
            }
            return CardData(
                CoreUtils.accountMetaForInstance(sdkInstance),
                listOf(),
                accessibilityConfiguration,
            )
        }
    }

    fun trackCardClicked(context: Context, sdkInstance: SdkInstance, card: Card, widgetId: Int) {
        try {
            val properties = Properties()
            addMetaToEventProperties(card, properties)
            // A widgetId of -1 means no widget. For example, widgetId 3 adds moe_widget_id = 3,
            // while -1 adds nothing.
            if (widgetId != -1) {
                properties.addAttribute(
                    "moe_widget_id",
                    widgetId,
                )
            }
            MoEAnalyticsHelper.trackEvent(
                context,
                "MOE_CARD_CLICKED",
                properties,
                sdkInstance.instanceMeta.instanceId,
            )

            // The card object is changed in place to clicked and not pinned before the controller
            // persists it. The click event has already been tracked at this point, even if the
            // update later fails.
            card.metaData.campaignState.isClicked = true
            card.metaData.isPinned = false
            CardInstanceProvider.getControllerForInstance(sdkInstance).updateCardState(context, card)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag trackCardClicked() : " }
        }
    }

    fun trackCardDelivered(context: Context, sdkInstance: SdkInstance) {
        // There is no try here, so any exception from the controller reaches the caller.
        CardInstanceProvider.getControllerForInstance(sdkInstance).trackCardDelivered(context)
    }

    fun onCardSectionUnloaded(sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log(message = { "$tag onInboxGoingToBackground() : " })
            // Clears the cards gathered for the current inbox session once the section is
            // unloaded.
            CardInstanceProvider.getCacheForInstance(sdkInstance).inboxSessionCards.clear()
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag onInboxGoingToBackground() : " }
        }
    }

    fun getCardCategories(context: Context, sdkInstance: SdkInstance): List<String> {
        return try {
            val cardRepository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            cardRepository.getCategories()
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getCardCategories() : " }
            // On failure the caller gets no categories instead of an exception.
            emptyList()
        }
    }

    fun cardShown(context: Context, sdkInstance: SdkInstance, card: Card) {
        CardInstanceProvider.getControllerForInstance(sdkInstance).onCardShown(context, card)
    }

    fun onCardSectionLoaded(
        context: Context,
        sdkInstance: SdkInstance,
        listener: SyncCompleteListener,
    ) {
        // Order matters here: the inbox-clicked event is tracked first, then delivery, then an
        // INBOX_OPEN sync whose completion is reported to the listener. None of these steps is
        // guarded by a try.
        sdkInstance.logger.log(message = { "$tag onInboxOpen() : " })
        MoEAnalyticsHelper.trackEvent(
            context,
            "MOE_CARD_INBOX_CLICKED",
            Properties(),
            sdkInstance.instanceMeta.instanceId,
        )
        CardInstanceProvider.getControllerForInstance(sdkInstance).apply {
            trackCardDelivered(context)
            syncCards(context, SyncType.INBOX_OPEN, listener)
        }
    }

    fun refreshCards(
        context: Context,
        sdkInstance: SdkInstance,
        listener: SyncCompleteListener,
    ) {
        // Same sync path as opening the inbox, but tagged as PULL_TO_REFRESH.
        CardInstanceProvider.getControllerForInstance(sdkInstance)
            .syncCards(context, SyncType.PULL_TO_REFRESH, listener)
    }

    /**
     * Nothing is caught here, so a JSONException or any other error reaches the caller.
     */
    @Throws(JSONException::class)
    fun getCardInfo(context: Context, sdkInstance: SdkInstance): CardInfo {
        val cardRepository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        // Combines the categories, the show-all-tab flag, the controller's active cards and the
        // accessibility data into one snapshot.
        return CardInfo(
            CoreUtils.accountMetaForInstance(sdkInstance),
            cardRepository.getCategories(),
            cardRepository.isShowAllTabEnabled(),
            CardInstanceProvider.getControllerForInstance(sdkInstance).getAllActiveCards(context),
            cardRepository.fetchAccessibilityData(),
        )
    }
}
