package com.moengage.cards.core.internal.model

/**
 * A class that stores common information for all instances of a campaign.
 * The information stored in this class will be applicable in the following use-cases:
 * 1. all time Show count
 * 2. first shown time
 * 3. clicked
 * 4. first Received
 */
internal class GlobalCampaignState(
    val showCounts: Map<String, Long>,
    val isClicked: Boolean,
    val firstShown: Long,
    val firstReceived: Long
)
