/*
 * Reads the spacing section of progress indicator styles, and builds a default
 * SpacingStylingProperties instead when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressIndicatorOwnSpacingStyles : (ProgressIndicatorStyles) -> SpacingStylingProperties by { styles ->
    styles.spacing ?: SpacingStylingProperties()
}
