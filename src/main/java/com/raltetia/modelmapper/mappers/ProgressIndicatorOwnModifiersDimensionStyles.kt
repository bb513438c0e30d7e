/*
 * Picks the dimension section of ProgressIndicatorStyles, the selector that
 * ProgressIndicatorOwnModifiersDimension passes to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnModifiersDimensionStyles: (ProgressIndicatorStyles) -> DimensionStylingProperties? {
    override fun invoke(styles: ProgressIndicatorStyles): DimensionStylingProperties? {
        // A null field is passed on as null.
        return styles.dimension
    }
}
