/*
 * Yields the column's container settings or, when null, a freshly constructed default, so the
 * result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

internal object ColumnContainerStyle : (ColumnStyle) -> ContainerStylingProperties {
    override fun invoke(style: ColumnStyle): ContainerStylingProperties = style.container ?: ContainerStylingProperties()
}
