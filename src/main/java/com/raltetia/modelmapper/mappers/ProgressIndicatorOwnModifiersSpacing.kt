/*
 * Maps a stateful ProgressIndicatorStyles block to a block of spacing styling properties, keeping
 * its field selector as a private function rather than a separate object.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressIndicatorOwnModifiersSpacing: (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {

    override fun invoke(block: BasicStateStylingBlock<ProgressIndicatorStyles>): BasicStateStylingBlock<SpacingStylingProperties?> {
        // The reference to getStyles fills the same selector slot that the other mappers here fill
        // with an object.
        return toBasicStateStylingBlock(block, ::getStyles)
    }

    /**
     * Returns the spacing field unchanged, so a null field gives null.
     */
    private fun getStyles(
        styles: ProgressIndicatorStyles
    ): SpacingStylingProperties? {
        return styles.spacing
    }
}
