/*
 * Names the two array match modes a filter can ask for, read from its JSON by the serial names
 * below.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * attribute filter's array type
 */
@Serializable
internal enum class ArrayFilterType {
    @SerialName("any_of")
    ANY_OF,

    @SerialName("all_of")
    ALL_OF
}
