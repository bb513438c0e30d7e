/*
 * Returns a carousel's dimension styling, substituting default-constructed dimension properties
 * when the styles leave it null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageCarouselDimension : (DataImageCarouselStyles) -> DimensionStylingProperties {
    override fun invoke(styles: DataImageCarouselStyles): DimensionStylingProperties = styles.dimension ?: DimensionStylingProperties()
}
