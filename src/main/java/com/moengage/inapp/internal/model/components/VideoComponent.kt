/*
 * Video variant of the in-app component, with accessibility data for each static control image.
 */
package com.moengage.inapp.internal.model.components

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.inapp.internal.model.enums.InAppStaticImageType
import com.moengage.inapp.internal.model.style.InAppStyle

/**
 * Only content and style reach the parent, so inherited accessibilityData stays null; per-image
 * data lives in the map instead.
 */
internal class VideoComponent constructor(
    content: String?,
    style: InAppStyle,
    internal val staticAccessibilityData: Map<InAppStaticImageType, AccessibilityData> = emptyMap()
) : InAppComponent(content = content, style = style) {

    override fun toString(): String {
        return "VideoComponent(staticAccessibilityData=$staticAccessibilityData), ${super.toString()}"
    }
}
