/*
 * Returns the rich text style's text, or a new default TextStylingProperties when it is null, so
 * callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object RichTextTextSelector : (RichTextStyle) -> TextStylingProperties {
    override fun invoke(style: RichTextStyle) = style.text ?: TextStylingProperties()
}
