/*
 * Yields the column's background or, when it is null, a freshly constructed default, so the result
 * is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ColumnStyle

internal object ColumnBackgroundStyle : (ColumnStyle) -> BackgroundStylingProperties {
    override fun invoke(style: ColumnStyle): BackgroundStylingProperties = style.background ?: BackgroundStylingProperties()
}
