/*
 * Converts a toggle button state trigger's styling block into a block of flex child properties by
 * passing ToggleButtonStateTriggerFlexChildSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerFlexChildMapper : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<FlexChildStylingProperties> {
        // The selector is a singleton object, so every call reuses one function instance instead
        // of creating a new lambda.
        return block.toBasicStateStylingBlock(ToggleButtonStateTriggerFlexChildSelector)
    }
}
