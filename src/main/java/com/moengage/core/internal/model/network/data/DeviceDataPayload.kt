package com.moengage.core.internal.model.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The body of the device registration call: device details (each may be null), meta and extra body. */
@Serializable
internal data class DeviceDataPayload(
    @SerialName("os") val os: String?,
    @SerialName("os_version_code") val osVersionCode: Int?,
    @SerialName("os_name") val osName: String?,
    @SerialName("model") val model: String?,
    @SerialName("product") val product: String?,
    @SerialName("manufacturer") val manufacturer: String?,
    @SerialName("carrier") val carrier: String?,
    @SerialName("density_dpi") val densityDpi: Int?,
    @SerialName("width") val width: Int?,
    @SerialName("height") val height: Int?,
    @SerialName("gaid") val gaid: String?,
    @SerialName("is_lat") val isLat: Int?,
    @SerialName("android_id") val androidId: String?,
    @SerialName("meta") val deviceMeta: DeviceMeta,
    @SerialName("body") val body: JsonObject
)
