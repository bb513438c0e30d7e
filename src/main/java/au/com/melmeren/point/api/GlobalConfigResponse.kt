/*
 * Carries the global configuration as three required strings and two nullable ones, serialized
 * with Moshi.
 */
package au.com.melmeren.point.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalConfigResponse(
    val pointApiUrl: String,
    val notificationUrl: String,
    val sdkConfigUrl: String,
    val rezolveChatApiUrl: String?,
    val rezolveChatApiKey: String?
)
