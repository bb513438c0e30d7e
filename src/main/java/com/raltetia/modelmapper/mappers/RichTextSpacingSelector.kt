/*
 * Returns the rich text style's spacing, or a new default SpacingStylingProperties when it is
 * null, so callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object RichTextSpacingSelector : (RichTextStyle) -> SpacingStylingProperties {
    override fun invoke(style: RichTextStyle) = style.spacing ?: SpacingStylingProperties()
}
