/*
 * Converts a state styling block of data image styles into a block of spacing properties by
 * handing DataImageSpacingSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageSpacingBlockSelector :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<DataImageStyles>) =
        block.toBasicStateStylingBlock(DataImageSpacingSelector)
}
