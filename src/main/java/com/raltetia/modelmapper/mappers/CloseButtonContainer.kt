/*
 * Picks the container styling out of close-button styles, and falls back to a default-constructed
 * ContainerStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CloseButtonContainer : (
    CloseButtonStyles
) -> ContainerStylingProperties by ({ it.container ?: ContainerStylingProperties() })
