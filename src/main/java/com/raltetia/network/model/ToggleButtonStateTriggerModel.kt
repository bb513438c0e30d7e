/*
 * Holds a toggle button's custom state key, its children and optional conditional styles for
 * serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires children and customStateKey, while styles may be omitted because it defaults
 * to null.
 */
@Serializable
data class ToggleButtonStateTriggerModel<Children, Predicates>(
    val styles: LayoutStyle<
        ToggleButtonStateTriggerElements,
        ConditionalStyleTransition<ToggleButtonStateTriggerTransitions, Predicates>
    >? = null,
    val children: List<Children>,
    val customStateKey: String
)
