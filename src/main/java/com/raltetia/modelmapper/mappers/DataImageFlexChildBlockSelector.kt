/*
 * Converts a state styling block of data image styles into a block of flex child properties by
 * handing DataImageFlexChildSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageFlexChildBlockSelector :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<DataImageStyles>) =
        block.toBasicStateStylingBlock(DataImageFlexChildSelector)
}
