/*
 * Picks the text section of IndicatorStyles, the selector used by ProgressIndicatorItemText.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.TextStylingProperties

internal object ProgressIndicatorItemTextStyles: (IndicatorStyles) -> TextStylingProperties? {
    override fun invoke(styles: IndicatorStyles): TextStylingProperties? {
        // A null field is passed on as null.
        return styles.text
    }
}
