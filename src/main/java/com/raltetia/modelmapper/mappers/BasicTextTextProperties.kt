/*
 * Reads the text section of a basic text style. If that section is absent, it returns a
 * default-constructed TextStylingProperties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object BasicTextTextProperties : (BasicTextStyle) -> TextStylingProperties {
    override fun invoke(style: BasicTextStyle): TextStylingProperties = style.text ?: TextStylingProperties()
}
