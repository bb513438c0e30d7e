/*
 * Yields the row's flexChild settings or, when null, a freshly constructed default, so the result
 * is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowFlexChildStyle : (RowStyle) -> FlexChildStylingProperties {
    override fun invoke(style: RowStyle): FlexChildStylingProperties = style.flexChild ?: FlexChildStylingProperties()
}
