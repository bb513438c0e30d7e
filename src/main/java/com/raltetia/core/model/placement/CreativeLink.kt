/*
 * Holds a link's target URL together with its display title.
 */
package com.raltetia.core.model.placement

data class CreativeLink(
    val url: String,
    val title: String,
)
