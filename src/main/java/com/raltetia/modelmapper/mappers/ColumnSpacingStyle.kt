/*
 * Yields the column's spacing settings or, when null, a freshly constructed default, so the result
 * is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ColumnSpacingStyle : (ColumnStyle) -> SpacingStylingProperties {
    override fun invoke(style: ColumnStyle): SpacingStylingProperties = style.spacing ?: SpacingStylingProperties()
}
