/*
 * Holds init settings: launch delay, timeouts in milliseconds, optional fonts and named boolean
 * feature flags.
 */
package com.raltetia.core.model.init

data class InitResponseModel(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int? = null,
    val fonts: List<FontItemModel>? = null,
    val featureFlags: Map<String, Boolean>,
)
