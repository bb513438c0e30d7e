/*
 * Picks the border section of ProgressIndicatorStyles, the selector that
 * ProgressIndicatorOwnModifiersBorder passes on.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnModifiersBorderStyles: (ProgressIndicatorStyles) -> BorderStylingProperties? {
    override fun invoke(styles: ProgressIndicatorStyles): BorderStylingProperties? {
        // A null field is passed on as null.
        return styles.border
    }
}
