/*
 * Yields the row's spacing settings or, when null, a freshly constructed default, never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object RowSpacingStyle : (RowStyle) -> SpacingStylingProperties {
    override fun invoke(style: RowStyle): SpacingStylingProperties = style.spacing ?: SpacingStylingProperties()
}
