/*
 * Holds a required icon key plus optional conditional styles, generic over predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * When deserializing, a missing styles field stays null, but iconKey must be present.
 */
@Serializable
data class DataIconModel<Predicates> (
    val styles: LayoutStyle<DataIconElements, ConditionalStyleTransition<DataIconTransitions, Predicates>>?=null,
    val iconKey: String,
)
