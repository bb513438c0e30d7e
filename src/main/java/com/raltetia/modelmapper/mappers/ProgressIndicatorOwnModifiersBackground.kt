/*
 * Maps a stateful ProgressIndicatorStyles block, the outer indicator rather than its
 * IndicatorStyles items, to a block of background styling properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnModifiersBackground: (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(block: BasicStateStylingBlock<ProgressIndicatorStyles>): BasicStateStylingBlock<BackgroundStylingProperties?> {
        // ProgressIndicatorOwnModifiersBackgroundStyles selects the background field, and
        // toBasicStateStylingBlock builds the returned block.
        return toBasicStateStylingBlock(block, ProgressIndicatorOwnModifiersBackgroundStyles)
    }
}
