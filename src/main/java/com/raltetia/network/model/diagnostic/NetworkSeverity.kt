/*
 * Serializable diagnostic severity levels, which kotlinx serialization encodes by their constant
 * names.
 */
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
public enum class NetworkSeverity {
    INFO,
    WARNING,
    ERROR,
}
