/*
 * Picks the container styling out of creative-response styles, and falls back to a
 * default-constructed ContainerStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseContainer : (
    CreativeResponseStyles
) -> ContainerStylingProperties by ({ it.container ?: ContainerStylingProperties() })
