/*
 * Selects the container section of a ToggleButtonStateTriggerStyle and substitutes a
 * default-constructed ContainerStylingProperties when it is null, so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnContainerSelector : (ToggleButtonStateTriggerStyle) -> ContainerStylingProperties {
    operator override fun invoke(style: ToggleButtonStateTriggerStyle): ContainerStylingProperties {
        return style.container ?: ContainerStylingProperties()
    }
}
