package com.raltetia.roktsdk

import com.raltetia.core.models.PartnerCacheConfig

private const val API_BASE_URL_STAGE = "https://mobile-api.stage.sdk.example"
private const val API_BASE_URL_PROD = "https://mobile-api.sdk.example"
private const val API_BASE_URL_DEMO = "https://mobile-api-demo.sdk.example"
private const val DEFAULT_ROKT_INIT_EVENT = "DEFAULT_ROKT_INIT_EVENT"
private const val DEFAULT_VIEW_NAME = "DEFAULT_VIEW_NAME"

// Durations outside 1..5400 seconds fall back to 5400.
fun CacheConfig.toPartnerCacheConfig(): PartnerCacheConfig {
    // Null cacheAttributes becomes an empty map, so attributes is never null.
    return PartnerCacheConfig(
        sessionTimeoutInSeconds = if (cacheDurationInSeconds in 1..5400) {
            cacheDurationInSeconds
        } else {
            5400L
        },
        attributes = cacheAttributes ?: mapOf()
    )
}
