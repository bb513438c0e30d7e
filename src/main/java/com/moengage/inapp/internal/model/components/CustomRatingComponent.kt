/*
 * Models a rating widget as an in-app component with null content, its style, and icons keyed by
 * integer.
 */
package com.moengage.inapp.internal.model.components

import com.moengage.inapp.internal.model.customrating.RatingIcon
import com.moengage.inapp.internal.model.style.InAppStyle

internal class CustomRatingComponent(
    style: InAppStyle,
    val ratingIcons: Map<Int, RatingIcon>
) : InAppComponent(content = null, style = style) {

    /**
     * Nests the parent description under the style label.
     */
    override fun toString(): String {
        return "CustomRatingComponent{style=" + super.toString() + ",ratingIcons=" + ratingIcons + "}"
    }
}
