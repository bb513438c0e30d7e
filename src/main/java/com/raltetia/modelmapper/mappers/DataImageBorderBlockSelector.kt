/*
 * Converts a state styling block of data image styles into a block of border properties by handing
 * DataImageBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageStyles

internal object DataImageBorderBlockSelector :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<DataImageStyles>) =
        block.toBasicStateStylingBlock(DataImageBorderSelector)
}
