/*
 * Reads the flex-child section of a basic text style. If that section is absent, it returns a
 * default-constructed FlexChildStylingProperties instead of null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.FlexChildStylingProperties

internal object BasicTextFlexChild : (BasicTextStyle) -> FlexChildStylingProperties {
    override fun invoke(style: BasicTextStyle): FlexChildStylingProperties = style.flexChild ?: FlexChildStylingProperties()
}
