/*
 * Reads dimension from CloseButtonStyles, with the same selector shape as the other
 * CloseButtonStyles field mappers.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles

internal val CloseButtonOwnDimensionMapper = { styles: CloseButtonStyles -> styles.dimension }
