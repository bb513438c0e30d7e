/*
 * Models one log entry for JSON serialization: a message plus optional object data and trace,
 * under keys msg, object_data and trace.
 */
package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Both optional fields default to null.
 */
@Serializable
internal data class LogRequestLakeField(
    @SerialName("msg")
    val message: String,
    @SerialName("object_data")
    val logData: List<Map<String, JsonElement>>? = null,
    val trace: String? = null
)
