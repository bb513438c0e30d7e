/*
 * Picks the background section of ProgressIndicatorStyles, the selector that
 * ProgressIndicatorOwnModifiersBackground hands to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnModifiersBackgroundStyles: (ProgressIndicatorStyles) -> BackgroundStylingProperties? {
    override fun invoke(styles: ProgressIndicatorStyles): BackgroundStylingProperties? {
        // A null field is passed on as null.
        return styles.background
    }
}
