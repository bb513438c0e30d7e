/*
 * Reads the border section of a progress control style, and builds a default
 * BorderStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnBorderStyle : (ProgressControlStyle) -> BorderStylingProperties by { style ->
    style.border ?: BorderStylingProperties()
}
