/*
 * Converts a toggle button state trigger's styling block into a block of container properties by
 * passing ToggleButtonStateTriggerOwnContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnContainerMapper : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<ContainerStylingProperties> {
        // ToggleButtonStateTriggerContainerMapper reads the same container section with the same
        // fallback, so keep the two in step when changing either one.
        return block.toBasicStateStylingBlock(ToggleButtonStateTriggerOwnContainerSelector)
    }
}
