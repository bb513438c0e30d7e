/*
 * Holds a card campaign's per-user display state: how often it was shown locally and in total,
 * whether it was clicked, and first-received and first-seen times.
 */
package com.moengage.cards.core.model

/**
 * Only firstReceived is read-only.
 */
class CampaignState(
    var localShowCount: Long,

    var isClicked: Boolean,

    val firstReceived: Long,

    var firstSeen: Long,

    var totalShowCount: Long
) {
    override fun toString(): String {
        return "CampaignState(localShowCount=$localShowCount, isClicked=$isClicked, " +
            "firstReceived=$firstReceived, " +
            "firstSeen=$firstSeen, totalShowCount=$totalShowCount)"
    }
}
