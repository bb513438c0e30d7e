/*
 * Hands back the nullable background of IndicatorStyles unchanged.
 * ProgressIndicatorBackgroundBlockMapper replaces a null result with a default instance.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorBackgroundMapper : (IndicatorStyles) -> BackgroundStylingProperties? {
    override operator fun invoke(styles: IndicatorStyles): BackgroundStylingProperties? =
        styles.background
}
