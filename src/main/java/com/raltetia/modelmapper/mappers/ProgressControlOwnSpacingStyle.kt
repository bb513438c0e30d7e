/*
 * Reads the spacing section of a progress control style, and builds a default
 * SpacingStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressControlStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressControlOwnSpacingStyle : (ProgressControlStyle) -> SpacingStylingProperties by { style ->
    style.spacing ?: SpacingStylingProperties()
}
