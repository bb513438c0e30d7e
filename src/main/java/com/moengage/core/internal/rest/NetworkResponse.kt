/*
 * Sealed base for network call results, where each subtype carries its headers as a name mapped to
 * a list of values.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

@Serializable
internal sealed class NetworkResponse {
    abstract val responseHeaders: Map<String, List<String>>
}
