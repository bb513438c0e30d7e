package com.moengage.cards.core.model

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.model.enums.CardStaticImageType
import com.moengage.core.model.AccountMeta

/**
 * The class that encapsulates the Cards data along with other specific SDK data related to cards.
 */
class CardInfo internal constructor(
    val accountMeta: AccountMeta,
    val categories: List<String>,
    val shouldShowAllTab: Boolean,
    val cards: List<Card>,
    val staticImagesAccessibilityData: Map<CardStaticImageType, AccessibilityData>
) {
    /**
     * The constructor is internal, so instances are built only inside this module. The
     * accessibility map allows one entry per static image type.
     */
    override fun toString(): String {
        return "CardInfo(accountMeta=$accountMeta, categories=$categories," +
            " shouldShowAllTab=$shouldShowAllTab, cards=$cards, staticImagesAccessibilityData=$staticImagesAccessibilityData)"
    }
}
