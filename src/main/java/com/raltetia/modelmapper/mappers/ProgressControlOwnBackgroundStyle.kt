/*
 * Reads the background section of a progress control style, and builds a default
 * BackgroundStylingProperties instead when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnBackgroundStyle : (ProgressControlStyle) -> BackgroundStylingProperties by { style ->
    style.background ?: BackgroundStylingProperties()
}
