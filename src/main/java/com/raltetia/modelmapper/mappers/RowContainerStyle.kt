/*
 * Yields the row's container settings or, when null, a freshly constructed default, so the result
 * is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowContainerStyle : (RowStyle) -> ContainerStylingProperties {
    override fun invoke(style: RowStyle): ContainerStylingProperties = style.container ?: ContainerStylingProperties()
}
