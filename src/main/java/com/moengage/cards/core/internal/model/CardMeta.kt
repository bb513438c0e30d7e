/*
 * Carries a card's details together with its display control and a free-form metadata map, beside
 * id, category, pin, state, deletion time, update time and the raw campaign JSON. It is a fixed
 * holder whose only behaviour is its text form.
 */
package com.moengage.cards.core.internal.model

import com.moengage.cards.core.model.CampaignState
import com.moengage.cards.core.model.DisplayControl
import org.json.JSONObject

/**
 * A class that stores the details of the Card Data.
 *
 */
@Suppress("LongParameterList")
internal class CardMeta(
    val id: Long,
    val cardId: String,
    val category: String,
    val isPinned: Boolean,
    val campaignState: CampaignState,
    val deletionTime: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any>,
    val isNewCard: Boolean,
    val updatedTime: Long,
    val campaignPayload: JSONObject
) {
    /**
     * Hand-written because this is not a data class, so equality stays by identity. The metadata
     * map and the JSON payload are printed in full.
     */
    override fun toString(): String {
        return "CardMeta(id=$id, cardId='$cardId', category='$category', isPinned=$isPinned, " +
            "campaignState=$campaignState, deletionTime=$deletionTime, displayControl=$displayControl, " +
            "metaData=$metaData, isNewCard=$isNewCard, updatedTime=$updatedTime, campaignPayload=$campaignPayload)"
    }
}
