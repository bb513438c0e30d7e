/*
 * Carries one account's cards together with accessibility data keyed by static image type.
 */
package com.moengage.cards.core.model

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.model.enums.CardStaticImageType
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class CardData(
    accountMeta: AccountMeta,
    val cards: List<Card>,
    val staticImagesAccessibilityData: Map<CardStaticImageType, AccessibilityData>
) : BaseData(accountMeta) {

    /**
     * accountMeta is not a property of this class; it is read back from BaseData.
     */
    override fun toString(): String {
        return "CardData(accountMeta=$accountMeta, cards=$cards, staticImagesAccessibilityData=$staticImagesAccessibilityData)"
    }
}
