/*
 * Picks the container section of IndicatorStyles; ProgressIndicatorItemContainer hands this object
 * to toBasicStateStylingBlock as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorItemContainerStyles: (IndicatorStyles) -> ContainerStylingProperties? {
    override fun invoke(styles: IndicatorStyles): ContainerStylingProperties? {
        // A null field is passed on as null.
        return styles.container
    }
}
