package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

/**
 * Selector for CreativeResponseContainerBlock that reads the style's container field.
 */
internal object CreativeResponseContainer : (CreativeResponseStyles) -> ContainerStylingProperties {
    override fun invoke(styles: CreativeResponseStyles): ContainerStylingProperties = styles.container
}
