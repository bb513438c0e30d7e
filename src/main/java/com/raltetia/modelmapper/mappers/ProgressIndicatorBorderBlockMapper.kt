/*
 * Converts a progress-indicator styling block into a border styling block through
 * toBasicStateStylingBlock, using ProgressIndicatorBorderMapper for each styles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorBorderBlockMapper :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override operator fun invoke(
        indicatorBlock: BasicStateStylingBlock<IndicatorStyles>
    ): BasicStateStylingBlock<BorderStylingProperties> =
        toBasicStateStylingBlock(indicatorBlock, { ProgressIndicatorBorderMapper(it) ?: BorderStylingProperties() })
}
