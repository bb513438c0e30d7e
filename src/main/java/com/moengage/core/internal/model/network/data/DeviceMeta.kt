package com.moengage.core.internal.model.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The app and SDK details sent with device calls. */
@Serializable
internal data class DeviceMeta(
    @SerialName("app_id") val appId: String,
    @SerialName("app_version") val appVersion: String? = null,
    @SerialName("sdk_version") val sdkVersion: String? = null,
    @SerialName("platform") val platform: String = "ANDROID"
)
