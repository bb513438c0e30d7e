/*
 * Returns the image styles' dimension, or a new default DimensionStylingProperties when it is
 * null, so callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageDimensionSelector : (DataImageStyles) -> DimensionStylingProperties {
    override fun invoke(styles: DataImageStyles) = styles.dimension ?: DimensionStylingProperties()
}
