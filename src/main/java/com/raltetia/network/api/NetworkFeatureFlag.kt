/*
 * Kotlinx-serializable value holding one boolean, match, for a feature flag.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeatureFlag(
    val match: Boolean
)
