/*
 * Reads the background section of data icon styles. If that section is absent, it returns a
 * default-constructed BackgroundStylingProperties instead of null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataIconStyles

internal object DataIconBackground : (DataIconStyles) -> BackgroundStylingProperties {
    override fun invoke(styles: DataIconStyles): BackgroundStylingProperties = styles.background ?: BackgroundStylingProperties()
}
