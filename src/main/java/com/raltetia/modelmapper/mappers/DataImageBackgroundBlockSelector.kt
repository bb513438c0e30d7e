/*
 * Converts a state styling block of data image styles into a block of background properties by
 * handing DataImageBackgroundSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles

internal object DataImageBackgroundBlockSelector :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<DataImageStyles>) =
        block.toBasicStateStylingBlock(DataImageBackgroundSelector)
}
