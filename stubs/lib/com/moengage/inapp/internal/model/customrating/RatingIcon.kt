// Stand-in for com.moengage.inapp.internal.model.customrating.RatingIcon of the MoEngage SDK (no
// MoEngage artifact is served), written from CustomRatingComponent and RatingWidget: the icon shown
// for one rating value, with its description and accessibility data.
package com.moengage.inapp.internal.model.customrating

import com.moengage.campaigns.core.model.AccessibilityData

class RatingIcon(
    val description: String?,
    val accessibilityData: AccessibilityData?
) {
    override fun toString(): String = "RatingIcon(description=$description, accessibilityData=$accessibilityData)"
}
