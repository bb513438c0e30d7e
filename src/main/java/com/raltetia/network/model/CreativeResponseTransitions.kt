/*
 * Wraps an optional style set under own for transitions, which is null when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseTransitions(
    val own: CreativeResponseStyles? = null,
)
