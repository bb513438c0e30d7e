/*
 * Reads the dimension styling out of a carousel indicator style set, and can be passed wherever a
 * plain function value is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CarouselProgressIndicatorOwnDimension : (DataImageCarouselIndicatorStyles) -> DimensionStylingProperties {
    /**
     * When dimension is null, a default-constructed DimensionStylingProperties is returned, so the
     * result is never null.
     */
    override fun invoke(styles: DataImageCarouselIndicatorStyles): DimensionStylingProperties = styles.dimension ?: DimensionStylingProperties()
}
