/*
 * Reads container from CloseButtonStyles; CloseButtonContainerBlockMapper passes it to
 * toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles

internal val CloseButtonContainerMapper = { styles: CloseButtonStyles -> styles.container }
