/*
 * Converts a toggle button state trigger's styling block into a block of background properties,
 * leaving the extraction of each background to ToggleButtonStateTriggerOwnBackgroundSelector
 * through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnBackgroundMapper : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<BackgroundStylingProperties> {
        // Because the selector never returns null, the result block can carry the non-null
        // BackgroundStylingProperties type.
        return block.toBasicStateStylingBlock(ToggleButtonStateTriggerOwnBackgroundSelector)
    }
}
