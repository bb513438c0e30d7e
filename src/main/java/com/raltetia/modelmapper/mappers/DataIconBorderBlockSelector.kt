/*
 * Converts a state styling block of data icon styles into a block of border properties by handing
 * DataIconBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataIconStyles

internal object DataIconBorderBlockSelector :
    (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<DataIconStyles>) =
        block.toBasicStateStylingBlock(DataIconBorderSelector)
}
