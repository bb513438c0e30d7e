/*
 * Converts a progress-indicator styling block into a background styling block by passing it to
 * toBasicStateStylingBlock along with a conversion built on ProgressIndicatorBackgroundMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorBackgroundBlockMapper :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override operator fun invoke(
        indicatorBlock: BasicStateStylingBlock<IndicatorStyles>
    ): BasicStateStylingBlock<BackgroundStylingProperties> =
        toBasicStateStylingBlock(indicatorBlock, { ProgressIndicatorBackgroundMapper(it) ?: BackgroundStylingProperties() })
}
