/*
 * Converts a styling block of progress indicator styles into a block of flex-child properties by
 * passing ProgressIndicatorFlexChildStyles to toBasicStateStylingBlock as the conversion.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorFlexChildBlock : (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> by { block ->
    block.toBasicStateStylingBlock(ProgressIndicatorFlexChildStyles)
}
