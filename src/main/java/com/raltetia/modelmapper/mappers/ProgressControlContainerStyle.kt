/*
 * Reads the container section of a progress control style, and builds a default
 * ContainerStylingProperties instead when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlContainerStyle : (ProgressControlStyle) -> ContainerStylingProperties by { style ->
    style.container ?: ContainerStylingProperties()
}
