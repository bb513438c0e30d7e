/*
 * Returns the icon styles' border, or a new default BorderStylingProperties when it is null, so
 * callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataIconStyles

internal object DataIconBorderSelector : (DataIconStyles) -> BorderStylingProperties {
    override fun invoke(styles: DataIconStyles) = styles.border ?: BorderStylingProperties()
}
