/*
 * Converts a progress-indicator styling block into a dimension styling block through
 * toBasicStateStylingBlock, using ProgressIndicatorDimensionMapper as the per-styles conversion.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorDimensionBlockMapper :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override operator fun invoke(
        indicatorBlock: BasicStateStylingBlock<IndicatorStyles>
    ): BasicStateStylingBlock<DimensionStylingProperties> =
        toBasicStateStylingBlock(indicatorBlock, ProgressIndicatorDimensionMapper::invoke)
}
