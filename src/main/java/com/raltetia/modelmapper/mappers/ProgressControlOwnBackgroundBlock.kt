/*
 * Converts a styling block of progress control styles into a block of background properties by
 * passing ProgressControlOwnBackgroundStyle to toBasicStateStylingBlock as the conversion.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnBackgroundBlock : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> by { block ->
    block.toBasicStateStylingBlock(ProgressControlOwnBackgroundStyle)
}
