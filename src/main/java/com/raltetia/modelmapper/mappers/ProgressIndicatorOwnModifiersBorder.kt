/*
 * Turns a stateful ProgressIndicatorStyles block into a block of border styling properties by
 * delegating to toBasicStateStylingBlock with a field selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnModifiersBorder : (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {

    /**
     * Takes styles and returns border stateful styles
     *
     * @param block Progress indicator stateful styles
     */
    override fun invoke(block: BasicStateStylingBlock<ProgressIndicatorStyles>): BasicStateStylingBlock<BorderStylingProperties?> {
        // Only the selector object differs from the sibling mappers, so reading another field
        // means changing ProgressIndicatorOwnModifiersBorderStyles, not this call.
        return toBasicStateStylingBlock(block, ProgressIndicatorOwnModifiersBorderStyles)
    }
}
