/*
 * Holds a card's state and display rules next to its raw campaign JSON. After construction, only
 * isPinned and deletionTime can be reassigned.
 */
package com.moengage.cards.core.model

import org.json.JSONObject

/**
 * The campaignState reference cannot be reassigned, but its counters can change.
 */
class MetaData(
    var isPinned: Boolean,
    val campaignState: CampaignState,
    var deletionTime: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any>,
    val isNewCard: Boolean,
    val updatedTime: Long,
    val campaignPayload: JSONObject
) {
    /**
     * The whole campaignPayload JSON is included in this string.
     */
    override fun toString(): String {
        return "MetaData(isPinned=$isPinned, campaignState=$campaignState, " +
            "deletionTime=$deletionTime, displayControl=$displayControl, " +
            "metaData=$metaData, isNewCard=$isNewCard, updatedTime=$updatedTime, " +
            "campaignPayload=$campaignPayload)"
    }
}
