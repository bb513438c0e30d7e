/*
 * Lists the single device attribute type DATE_TIME, serialized as "datetime".
 */
package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class DeviceAttributeType {
    @SerialName("datetime")
    DATE_TIME
}
