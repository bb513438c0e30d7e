/*
 * Picks the spacing section of IndicatorStyles; ProgressIndicatorItemOwnModifiersSpacing passes it
 * on as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressIndicatorItemOwnModifiersSpacingStyles: (IndicatorStyles) -> SpacingStylingProperties? {
    override fun invoke(styles: IndicatorStyles): SpacingStylingProperties? {
        // A null field is passed on as null.
        return styles.spacing
    }
}
