// Stand-in for com.raltetia.modelmapper.mappers.ProgressIndicatorDimensionMapper (Rokt SDK, not
// served): selects an indicator's dimension styling; an absent one gives empty styling, as the
// caller (ProgressIndicatorDimensionBlockMapper) wants a non-null value.
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorDimensionMapper : (IndicatorStyles) -> DimensionStylingProperties {
    override operator fun invoke(styles: IndicatorStyles): DimensionStylingProperties =
        styles.dimension ?: DimensionStylingProperties()
}
