/*
 * Picks the container properties out of one column style, for use as a per-style mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

internal object ColumnToContainer : (ColumnStyle) -> ContainerStylingProperties {
    /**
     * A null container gives new default properties.
     */
    override fun invoke(style: ColumnStyle): ContainerStylingProperties = style.container ?: ContainerStylingProperties()
}
