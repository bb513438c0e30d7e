/*
 * Holds a creative image's light and dark variants with alt text and title.
 */
package com.raltetia.core.model.placement

@Suppress("ConstructorParameterNaming")
data class CreativeImage(
    val light: String,
    val dark: String,
    val alt: String,
    val title: String
)
