/*
 * Reads the container styling out of a carousel indicator style set, with the same body as
 * CarouselProgressIndicatorContainer.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal object CarouselProgressIndicatorOwnContainer : (DataImageCarouselIndicatorStyles) -> ContainerStylingProperties {
    /**
     * When container is null, a default-constructed ContainerStylingProperties is returned, so
     * callers never receive null.
     */
    override fun invoke(styles: DataImageCarouselIndicatorStyles): ContainerStylingProperties = styles.container ?: ContainerStylingProperties()
}
