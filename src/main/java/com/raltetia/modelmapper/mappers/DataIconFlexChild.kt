/*
 * Reads the flex-child section of data icon styles. If that section is absent, it returns a
 * default-constructed FlexChildStylingProperties instead of null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataIconFlexChild : (DataIconStyles) -> FlexChildStylingProperties {
    override fun invoke(styles: DataIconStyles): FlexChildStylingProperties = styles.flexChild ?: FlexChildStylingProperties()
}
