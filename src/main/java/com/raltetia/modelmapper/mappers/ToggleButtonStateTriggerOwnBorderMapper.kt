/*
 * Converts a toggle button state trigger's styling block into a block of border properties by
 * passing ToggleButtonStateTriggerOwnBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnBorderMapper : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<BorderStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<BorderStylingProperties> {
        // Because of the selector's null fallback, a style without a border section still maps to
        // a default-constructed border instead of a null one.
        return block.toBasicStateStylingBlock(ToggleButtonStateTriggerOwnBorderSelector)
    }
}
