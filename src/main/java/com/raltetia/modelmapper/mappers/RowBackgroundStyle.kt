/*
 * Yields the row's background or, when it is null, a freshly constructed default, so the result is
 * never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowBackgroundStyle : (RowStyle) -> BackgroundStylingProperties {
    override fun invoke(style: RowStyle): BackgroundStylingProperties = style.background ?: BackgroundStylingProperties()
}
