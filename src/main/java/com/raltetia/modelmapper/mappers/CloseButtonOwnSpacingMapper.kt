/*
 * Reads spacing from CloseButtonStyles; CloseButtonOwnSpacingBlockMapper passes it to
 * toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles

internal val CloseButtonOwnSpacingMapper = { styles: CloseButtonStyles -> styles.spacing }
