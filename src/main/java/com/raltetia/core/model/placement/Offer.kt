package com.raltetia.core.model.placement

/**
 * Represents the UI model for an offer.
 *
 * @property campaignId identifier of the campaign
 * @property creative creative of the offer
 */
data class Offer(
    val campaignId: String,
    val creative: Creative
)
