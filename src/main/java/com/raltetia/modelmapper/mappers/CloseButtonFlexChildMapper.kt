/*
 * Reads flexChild from CloseButtonStyles; CloseButtonFlexChildBlockMapper passes it to
 * toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles

internal val CloseButtonFlexChildMapper = { styles: CloseButtonStyles -> styles.flexChild }
