/*
 * Picks the flexChild section of IndicatorStyles, serving as the selector used by
 * ProgressIndicatorItemFlexChild.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorItemFlexChildStyles: (IndicatorStyles) -> FlexChildStylingProperties? {
    override fun invoke(styles: IndicatorStyles): FlexChildStylingProperties? {
        // A null field is passed on as null.
        return styles.flexChild
    }
}
