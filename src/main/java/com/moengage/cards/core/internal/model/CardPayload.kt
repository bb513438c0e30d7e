package com.moengage.cards.core.internal.model

import com.moengage.cards.core.model.DisplayControl
import org.json.JSONObject

/**
 * A class that stores the complete campaign details including the JSON payload.
 */
internal class CardPayload(
    val cardId: String,
    val globalCampaignState: GlobalCampaignState,
    val displayControl: DisplayControl,
    val campaignPayload: JSONObject
)
