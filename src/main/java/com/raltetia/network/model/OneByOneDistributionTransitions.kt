/*
 * Holds optional own styles for transitions; when own is omitted from the input, it decodes to
 * null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OneByOneDistributionTransitions(
    val own: OneByOneDistributionStyles? = null
)
