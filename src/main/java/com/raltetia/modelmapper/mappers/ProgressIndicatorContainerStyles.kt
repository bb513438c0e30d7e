/*
 * Reads the container section of progress indicator styles, and builds a default
 * ContainerStylingProperties instead when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorContainerStyles : (ProgressIndicatorStyles) -> ContainerStylingProperties by { styles ->
    styles.container ?: ContainerStylingProperties()
}
