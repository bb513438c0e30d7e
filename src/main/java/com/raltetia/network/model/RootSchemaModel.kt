package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * RootSchemaModel has following properties
 * @property breakpoints breakpoint values keyed by name
 * @property layout layout
 * @property settings settings
 * @property display display
 */
@Serializable
data class RootSchemaModel<Layout, Display, Settings>(
    val breakpoints: HashMap<String, Float>,
    val layout: Layout,
    val settings: Settings? = null,
    val display: Display? = null
)
