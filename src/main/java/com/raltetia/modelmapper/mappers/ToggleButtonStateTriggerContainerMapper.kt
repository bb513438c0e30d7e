/*
 * Converts a toggle button state trigger's styling block into a block of container properties. It
 * passes ToggleButtonStateTriggerContainerSelector to toBasicStateStylingBlock, and that selector
 * extracts the container from each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerContainerMapper : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<ContainerStylingProperties> {
        // ToggleButtonStateTriggerOwnContainerMapper reads the same container section with the
        // same fallback through its own selector, so any change here should usually be mirrored
        // there.
        return block.toBasicStateStylingBlock(ToggleButtonStateTriggerContainerSelector)
    }
}
