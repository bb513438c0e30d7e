/*
 * Serialized "success" variant of NetworkResponse, carrying the response body as a string.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("success")
internal class ResponseSuccess(
    val data: String,
    override val responseHeaders: Map<String, List<String>>,
) : NetworkResponse() {
    /**
     * Sets the headers to an empty map.
     */
    constructor(data: String) : this(data, emptyMap())
}
