/*
 * Converts a progress-indicator styling block into a container styling block through
 * toBasicStateStylingBlock, using ProgressIndicatorContainerMapper for each styles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorContainerBlockMapper :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override operator fun invoke(
        indicatorBlock: BasicStateStylingBlock<IndicatorStyles>
    ): BasicStateStylingBlock<ContainerStylingProperties> =
        toBasicStateStylingBlock(indicatorBlock, { ProgressIndicatorContainerMapper(it) ?: ContainerStylingProperties() })
}
