// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from FilterConditionEvaluator: the attribute data types, by their names in the campaign JSON.
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class SupportedDataType {
    @SerialName("string") STRING,
    @SerialName("bool") BOOL,
    @SerialName("double") DOUBLE,
    @SerialName("array_string") ARRAY_STRING,
    @SerialName("array_double") ARRAY_DOUBLE,
    @SerialName("date") DATE
}
