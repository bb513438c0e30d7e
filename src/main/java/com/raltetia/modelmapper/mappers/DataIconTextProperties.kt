/*
 * Reads the text section of data icon styles. If that section is absent, it returns a
 * default-constructed TextStylingProperties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object DataIconTextProperties : (DataIconStyles) -> TextStylingProperties {
    override fun invoke(styles: DataIconStyles): TextStylingProperties = styles.text ?: TextStylingProperties()
}
