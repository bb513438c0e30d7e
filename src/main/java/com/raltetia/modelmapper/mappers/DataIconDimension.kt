/*
 * Reads the dimension section of data icon styles. If that section is absent, it returns a
 * default-constructed DimensionStylingProperties instead of null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataIconDimension : (DataIconStyles) -> DimensionStylingProperties {
    override fun invoke(styles: DataIconStyles): DimensionStylingProperties = styles.dimension ?: DimensionStylingProperties()
}
