/*
 * Reads the spacing section of data icon styles. If that section is absent, it returns a
 * default-constructed SpacingStylingProperties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataIconSpacing : (DataIconStyles) -> SpacingStylingProperties {
    override fun invoke(styles: DataIconStyles): SpacingStylingProperties = styles.spacing ?: SpacingStylingProperties()
}
