/*
 * Returns a carousel's container styling, or default-constructed container properties when it is
 * absent. It reads the same field as DataImageCarouselOwnContainer.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselContainer : (DataImageCarouselStyles) -> ContainerStylingProperties {
    override fun invoke(styles: DataImageCarouselStyles): ContainerStylingProperties = styles.container ?: ContainerStylingProperties()
}
