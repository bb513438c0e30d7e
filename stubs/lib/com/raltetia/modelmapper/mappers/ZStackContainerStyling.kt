// Stand-in for the Rokt SDK's toContainerStyling() (modelmapper, not served): widens a ZStack's
// container styling to the common ContainerStylingProperties. A ZStack has no gap, so it is null.
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackContainerStylingProperties

internal fun ZStackContainerStylingProperties.toContainerStyling(): ContainerStylingProperties =
    ContainerStylingProperties(
        justifyContent = justifyContent,
        alignItems = alignItems,
        shadow = shadow,
        overflow = overflow,
        blur = blur,
    )
