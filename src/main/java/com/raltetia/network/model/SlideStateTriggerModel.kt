/*
 * Serializable model for a slide state trigger, with optional styles, thumb and label, and a
 * required custom state key.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only customStateKey has no default, so decoding fails when it is absent; every other missing
 * field becomes null.
 */
@Serializable
data class SlideStateTriggerModel<Predicates>(
    val styles: LayoutStyle<SlideStateTriggerElements, ConditionalStyleTransition<SlideStateTriggerTransitions, Predicates>>? = null,
    val thumb: SlideStateTriggerThumb? = null,
    val label: SlideStateTriggerLabel? = null,
    val customStateKey: String,
    val customStateValue: Int? = null,
)
