/*
 * Maps a BasicStateStylingBlock of CloseButtonStyles by calling toBasicStateStylingBlock with
 * CloseButtonOwnSpacingMapper as the per-styles selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles

internal val CloseButtonOwnSpacingBlockMapper = { block: BasicStateStylingBlock<CloseButtonStyles> ->
    block.toBasicStateStylingBlock(CloseButtonOwnSpacingMapper)
}
