/*
 * Lists the three kinds of date value a filter can carry; JSON uses the serial names, not the
 * shorter enum names.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type of attribute's date value
 */
@Serializable
internal enum class DateValueType {
    @SerialName("relative_past")
    PAST,

    @SerialName("relative_future")
    FUTURE,

    @SerialName("absolute")
    ABSOLUTE
}
