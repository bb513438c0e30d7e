/*
 * Returns the rich text style's flexChild, or a new default FlexChildStylingProperties when it is
 * null, so callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextFlexChildSelector : (RichTextStyle) -> FlexChildStylingProperties {
    override fun invoke(style: RichTextStyle) = style.flexChild ?: FlexChildStylingProperties()
}
