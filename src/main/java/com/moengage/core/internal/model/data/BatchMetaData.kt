package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The meta block of a report batch: its id and the time it was built. */
@Serializable
internal data class BatchMetaData(
    @SerialName("bid") val batchId: String,
    @SerialName("request_time") val requestTime: String
)
