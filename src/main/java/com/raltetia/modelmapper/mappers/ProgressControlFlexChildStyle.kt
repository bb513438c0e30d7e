/*
 * Reads the flex-child section of a progress control style, and builds a default
 * FlexChildStylingProperties instead when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlFlexChildStyle : (ProgressControlStyle) -> FlexChildStylingProperties by { style ->
    style.flexChild ?: FlexChildStylingProperties()
}
