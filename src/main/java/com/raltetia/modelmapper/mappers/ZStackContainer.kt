/*
 * Turns a ZStackStyle's container settings into ContainerStylingProperties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack container mapper.
internal object ZStackContainer : (ZStackStyle) -> ContainerStylingProperties? by {
    /**
     * A missing container yields null without any conversion.
     */
    it.container?.toContainerStyling()
}
