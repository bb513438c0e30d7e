/*
 * Yields the column's border or, when it is null, a freshly constructed default, never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ColumnStyle

internal object ColumnBorderStyle : (ColumnStyle) -> BorderStylingProperties {
    override fun invoke(style: ColumnStyle): BorderStylingProperties = style.border ?: BorderStylingProperties()
}
