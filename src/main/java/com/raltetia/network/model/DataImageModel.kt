/*
 * Serializable image model: imageKey is required when decoding, while styles defaults to null and
 * has its transitions typed by the Predicates parameter.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageModel<Predicates>(
    val styles: LayoutStyle<DataImageElements, ConditionalStyleTransition<DataImageTransitions, Predicates>>? = null,
    val imageKey: String
)
