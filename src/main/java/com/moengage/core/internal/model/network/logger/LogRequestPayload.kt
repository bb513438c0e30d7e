/*
 * Bundles a list of LogRequestField items with a JSON object serialized under the key
 * query_params.
 */
package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class LogRequestPayload(
    val logs: List<LogRequestField>,
    @SerialName("query_params")
    val queryParams: JsonObject,
)
