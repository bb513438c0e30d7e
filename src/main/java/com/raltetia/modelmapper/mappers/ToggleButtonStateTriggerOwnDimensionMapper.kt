/*
 * Converts a toggle button state trigger's styling block into a block of dimension properties by
 * passing ToggleButtonStateTriggerOwnDimensionSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnDimensionMapper : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<DimensionStylingProperties> {
        // The selector never returns null, so the resulting block holds non-null
        // DimensionStylingProperties even for styles without a dimension section.
        return block.toBasicStateStylingBlock(ToggleButtonStateTriggerOwnDimensionSelector)
    }
}
