/*
 * Picks the dimension section of IndicatorStyles and returns it unchanged, so a null field gives
 * null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorItemOwnModifiersDimensionStyles: (IndicatorStyles) -> DimensionStylingProperties? {
    override fun invoke(styles: IndicatorStyles): DimensionStylingProperties? {
        // The selector reads IndicatorStyles items, not ProgressIndicatorStyles.
        return styles.dimension
    }
}
