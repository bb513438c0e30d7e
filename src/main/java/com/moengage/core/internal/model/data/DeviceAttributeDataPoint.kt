/*
 * Holds one device attribute as written by kotlinx.serialization under the keys name, value, type
 * and gmt_ts, with the value going through AnySerializer.
 */
package com.moengage.core.internal.model.data

import com.moengage.core.internal.model.DataTypes
import com.moengage.core.internal.serializers.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * attributeDataType is Transient, so it is never serialized and reads back as STRING when decoded.
 */
@Serializable
internal data class DeviceAttributeDataPoint(
    @SerialName("name")
    val attributeName: String,
    @SerialName("value")
    @Serializable(with = AnySerializer::class)
    val attributeValue: Any,
    @SerialName("type")
    val attributeType: DeviceAttributeType? = null,
    @Transient
    val attributeDataType: DataTypes = DataTypes.STRING,
    @SerialName("gmt_ts")
    val trackedTime: Long
)
