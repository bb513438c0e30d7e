/*
 * Holds one stored card as a set of fixed values: numeric id and string card id, visibility and
 * campaign state, pin, new and deleted flags, priority, timestamps and the raw campaign JSON. Its
 * only behaviour is a readable text form.
 */
package com.moengage.cards.core.internal.model

import com.moengage.cards.core.model.CampaignState
import com.moengage.cards.core.model.VisibilityStatus
import org.json.JSONObject

@Suppress("LongParameterList")
internal class CardEntity(
    val id: Long,
    val cardId: String,
    val visibilityStatus: VisibilityStatus,
    val category: String,
    val lastUpdatedTime: Long,
    val campaignPayload: JSONObject,
    val isPinned: Boolean,
    val campaignState: CampaignState,
    val deletionTime: Long,
    val isNewCard: Boolean,
    val isDeleted: Boolean,
    val priority: Int,
) {
    /**
     * Written by hand because this is a plain class rather than a data class. String fields are
     * quoted, and the JSON payload prints through its own toString, so the full campaign content
     * appears in the result.
     */
    override fun toString(): String {
        return "CardEntity(id=$id, cardId='$cardId', " +
            "visibilityStatus=$visibilityStatus, category='$category', lastUpdatedTime=$lastUpdatedTime, " +
            "campaignPayload=$campaignPayload, isPinned=$isPinned, campaignState=$campaignState, " +
            "deletionTime=$deletionTime, isNewCard=$isNewCard, isDeleted=$isDeleted, priority=$priority)"
    }
}
