/*
 * Models a failed network call as the "failure" serialized variant of NetworkResponse, holding an
 * error code, a message and response headers.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("failure")
internal class ResponseFailure(
    val errorCode: Int,
    val errorMessage: String,
    override val responseHeaders: Map<String, List<String>>
) : NetworkResponse() {
    /**
     * Builds a failure with an empty header map.
     */
    constructor(errorCode: Int, errorMessage: String) : this(
        errorCode = errorCode,
        errorMessage = errorMessage,
        responseHeaders = emptyMap()
    )
}
