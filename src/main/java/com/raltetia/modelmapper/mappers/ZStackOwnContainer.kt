/*
 * Derives the stack's own ContainerStylingProperties from its container field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack own container mapper.
internal object ZStackOwnContainer : (ZStackStyle) -> ContainerStylingProperties? by {
    /**
     * A null container maps straight to null.
     */
    it.container?.toContainerStyling()
}
