package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Internal model for attribute filter
 */
@Serializable
internal data class AttributeFilter(
    val name: String,
    val negate: Boolean,// condition doesn't hold for value if negated
    @SerialName("case_sensitive") val caseSensitive: Boolean?,
    val value: JsonElement?,
    val value1: JsonElement?,
    @SerialName("value_type") val valueType: DateValueType?,
    val operator: SupportedOperator,
    @SerialName("data_type") val dataType: SupportedDataType?,
    @SerialName("array_filter_type") val arrayFilterType: ArrayFilterType?,
)
