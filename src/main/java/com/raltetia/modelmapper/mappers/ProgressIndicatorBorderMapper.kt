/*
 * Hands back the nullable border of IndicatorStyles unchanged. ProgressIndicatorBorderBlockMapper
 * substitutes a default when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorBorderMapper : (IndicatorStyles) -> BorderStylingProperties? {
    override operator fun invoke(styles: IndicatorStyles): BorderStylingProperties? =
        styles.border
}
