/*
 * Serializable diagnostic payload holding a code, stack trace text and severity, plus string
 * details that default to an empty map.
 */
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkDiagnosticRequest(
    val code: String,
    val stackTrace: String,
    val severity: NetworkSeverity,
    val additionalInformation: Map<String, String> = emptyMap(),
)
