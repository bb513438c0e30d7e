/*
 * Serializable request body pairing a page identifier and string attributes with optional privacy
 * and real-time settings.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * Both nullable fields default to null, so callers may omit them.
 */
@Serializable
data class LayoutRequest(
    val pageIdentifier: String,
    val attributes: Map<String, String>,
    val privacyControl: PrivacyControl? = null,
    val realTimeEvents: RealTimeEvents? = null,
)
