/*
 * Decoded startup settings: the two millisecond integers have no defaults, while an absent session
 * timeout, fonts list or flag map falls back to null or empty.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
class NetworkInitResponse(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int? = null,
    val fonts: List<NetworkFontItem>? = null,
    val featureFlags: Map<String, NetworkFeatureFlag> = emptyMap()
)
