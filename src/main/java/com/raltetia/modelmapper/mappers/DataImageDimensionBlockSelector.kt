/*
 * Converts a state styling block of data image styles into a block of dimension properties by
 * handing DataImageDimensionSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageDimensionBlockSelector :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<DataImageStyles>) =
        block.toBasicStateStylingBlock(DataImageDimensionSelector)
}
