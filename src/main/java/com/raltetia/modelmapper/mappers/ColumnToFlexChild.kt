/*
 * Picks the flex-child properties out of one column style, for use as a per-style mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.FlexChildStylingProperties

internal object ColumnToFlexChild : (ColumnStyle) -> FlexChildStylingProperties {
    /**
     * A null flexChild gives new default properties.
     */
    override fun invoke(style: ColumnStyle): FlexChildStylingProperties = style.flexChild ?: FlexChildStylingProperties()
}
