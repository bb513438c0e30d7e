/*
 * Converts a toggle button state trigger's styling block into a block of spacing properties by
 * passing ToggleButtonStateTriggerOwnSpacingSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnSpacingMapper : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<SpacingStylingProperties> {
        // The selector never returns null, so the resulting block holds non-null
        // SpacingStylingProperties even for styles without a spacing section.
        return block.toBasicStateStylingBlock(ToggleButtonStateTriggerOwnSpacingSelector)
    }
}
