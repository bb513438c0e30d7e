package com.raltetia.network.model

import kotlinx.serialization.Serializable

// Transitions styles
@Serializable
public data class ZStackTransitions(
    val own: ZStackStyle? = null
)
