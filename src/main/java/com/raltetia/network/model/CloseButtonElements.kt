/*
 * Serializable wrapper; own has no default, so decoding fails if it is missing.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseButtonElements(
    val own: List<BasicStateStylingBlock<CloseButtonStyles>>
)
