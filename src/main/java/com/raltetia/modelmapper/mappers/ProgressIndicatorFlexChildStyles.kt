/*
 * Reads the flex-child section of progress indicator styles, and builds a default
 * FlexChildStylingProperties instead when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorFlexChildStyles : (ProgressIndicatorStyles) -> FlexChildStylingProperties by { styles ->
    styles.flexChild ?: FlexChildStylingProperties()
}
