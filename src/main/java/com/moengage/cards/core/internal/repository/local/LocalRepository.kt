package com.moengage.cards.core.internal.repository.local

import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.model.SyncInterval
import com.moengage.cards.core.model.CampaignState
import com.moengage.core.exceptions.InvalidEncryptionKeyException
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.internal.model.network.BaseRequest
import org.json.JSONArray
import org.json.JSONException

/**
 * Contract responsible for handling the data related to the card feature from local source i.e.
 * database and preferences.
 */
internal interface LocalRepository {
    /**
     * Method to insert a card.
     * @param card Card to be stored in the database
     */
    fun insertCard(card: CardEntity): Long

    val isSdkEnabled: Boolean

    // events
    /**
     * @return retrieves the cards which are neither deleted nor expired.
     */
    val allActiveCards: List<CardEntity>

    /**
     * @return retrieves the cards which are neither deleted nor seen.
     */
    val newCards: List<CardEntity>

    /**
     * @return retrieves the cards which are pinned.
     */
    val pinnedCards: List<CardEntity>

    /**
     * @return retrieves the cards which includes new and pinned.
     */
    val visibleCards: List<CardEntity>

    /**
     * @return retrieves the cards which includes seen and un pinned.
     */
    val cards: List<CardEntity>

    /**
     * @return retrieves all cards i.e. IDs to [CardEntity] map.
     */
    val allCards: Map<String, CardEntity>

    // card update API
    /**
     * method to update only new state for the [cardId]
     * @param cardId        ID of the card which has to be updated.
     * @param isNewCard     whether a card is new or not.
     */
    fun updateNewCardState(cardId: String, isNewCard: Boolean): Int

    /**
     * method to update the state for the [cardId]
     * @param cardId        ID of the card which has to be updated.
     * @param campaignState state of the card's campaign.
     * @param isSeen        whether a card is seen or not.
     * @param seenTime      times at which the card was seen.
     */
    fun updateCardState(cardId: String, campaignState: CampaignState, isSeen: Boolean, seenTime: Long): Int

    /**
     * Categories stored here are read back through categories, whose getter declares
     * JSONException, so readers must handle it.
     */
    fun storeCategories(categories: JSONArray)

    @get:Throws(JSONException::class)
    val categories: List<String?>?

    @get:Throws(InvalidEncryptionKeyException::class, JSONException::class)
    val baseRequest: BaseRequest
    val sdkStatus: SdkStatus?

    // new tracking
    fun storeShownCards(cardIds: Set<String?>?)
    /**
     * Shown card IDs are kept until clearShownCards is called. Both the set and its elements are
     * nullable, so callers must handle null.
     */
    val shownCards: Set<String?>?
    fun clearShownCards()

    // deleted cards
    fun saveDeletedCardId(cardIds: Set<String?>?)
    /**
     * Deleted card IDs are kept until clearDeletedIds is called. The set and its elements are
     * nullable.
     */
    val deletedCardIds: Set<String?>?
    fun clearDeletedIds()

    // accessibility data
    fun clearAccessibilityData()
    fun getCardsForCategory(category: String): List<CardEntity>
    fun getPinnedCardsForCategory(category: String): List<CardEntity>
    fun storeCardsAccessibilityData(cardsAccessibilityData: String?)
    val cardsAccessibilityData: String?

    // sync params
    fun storeLastCardSyncTime(lastSyncTime: Long)
    fun storeLastStatsSyncTime(syncTime: Long)
    /**
     * The card sync time and the stats sync time are stored and read separately, so updating one
     * leaves the other unchanged.
     */
    val lastCardSyncTime: Long
    val lastStatsSyncTime: Long

    /**
     * Storing can throw JSONException, so the caller must handle a failed write.
     */
    @Throws(JSONException::class)
    fun storeSyncInterval(syncInterval: SyncInterval)
    val syncInterval: SyncInterval


    /**
     * The result is nullable, so callers must handle a missing card.
     */
    fun getCardById(cardId: String): CardEntity?
    val cardIds: List<String?>

    /**
     * Deletes the card from the card list.
     *
     * @param cardId The id of the card that needs to be deleted.
     */
    fun deleteCard(cardId: String): Int

    val isStorageAndAPICallEnabled: Boolean
    /**
     * This method and removeExpiredCards take the current time as a parameter, so the caller
     * chooses the instant cards are checked against.
     */
    fun getCampaignsEligibleForDeletion(currentTime: Long): Set<String?>
    fun removeExpiredCards(currentMillis: Long): Int
    val userUniqueId: String?
    fun storeShowAllTabState(showAll: Boolean)

    /**
     * Checks if show all category tab feature is enabled or not.
     *
     * @return True if single category is rendered else false
     */
    val isShowAllTabEnabled: Boolean

    /**
     * Clears all the data.
     */
    fun clearData()

    /**
     * Adds the cards that needs to be added and updates the cards that needs to be updated.
     *
     * @param cardsToAdd       The list of [CardEntity] that needs to be added to the database.
     * @param cardsToUpdate    The list of [CardEntity] that needs to be updated.
     */
    fun addOrUpdateCards(cardsToAdd: List<CardEntity>, cardsToUpdate: List<CardEntity>)
}
