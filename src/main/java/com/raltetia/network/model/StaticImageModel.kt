/*
 * Serializable image description where only url is required; styles, alt and title fall back to
 * null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Predicates only types the ConditionalStyleTransition inside styles.
 */
@Serializable
data class StaticImageModel<Predicates>(
    val styles: LayoutStyle<StaticImageElements, ConditionalStyleTransition<StaticImageTransitions, Predicates>>? = null,
    val alt: String? = null,
    val title: String? = null,
    val url: StaticImageUrl
)
