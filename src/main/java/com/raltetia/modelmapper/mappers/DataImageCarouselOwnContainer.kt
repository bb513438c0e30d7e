/*
 * Returns a carousel's container styling or default-constructed container properties. For the same
 * input its result is identical to DataImageCarouselContainer's.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselOwnContainer : (DataImageCarouselStyles) -> ContainerStylingProperties {
    override fun invoke(styles: DataImageCarouselStyles): ContainerStylingProperties = styles.container ?: ContainerStylingProperties()
}
