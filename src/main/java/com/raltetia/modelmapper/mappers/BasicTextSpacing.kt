/*
 * Reads the spacing section of a basic text style. If that section is absent, it returns a
 * default-constructed SpacingStylingProperties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object BasicTextSpacing : (BasicTextStyle) -> SpacingStylingProperties {
    override fun invoke(style: BasicTextStyle): SpacingStylingProperties = style.spacing ?: SpacingStylingProperties()
}
