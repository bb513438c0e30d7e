/*
 * Picks the container section of ProgressIndicatorStyles, the selector that
 * ProgressIndicatorOwnModifiersContainer hands to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnModifiersContainerStyles: (ProgressIndicatorStyles) -> ContainerStylingProperties? {
    override fun invoke(styles: ProgressIndicatorStyles): ContainerStylingProperties? {
        // A null field is passed on as null.
        return styles.container
    }
}
