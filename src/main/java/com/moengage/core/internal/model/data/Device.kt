package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The device block of a report batch: the custom device attributes, when any are tracked. */
@Serializable
internal data class Device(
    @SerialName(ATTR_CUSTOM_DEVICE_ATTRIBUTE) val customAttributes: JsonObject? = null
)
