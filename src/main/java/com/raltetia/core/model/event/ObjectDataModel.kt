package com.raltetia.core.model.event

/**
 * Represents object data attached to an event
 *
 * @param durationMs total duration measured, in milliseconds (ms)
 * @param isSupported indicate whether a given capability is supported
 * @param trigger identify what triggered the measurement
 * @param browserType the browser type identifier
 */
data class ObjectDataModel(
    val durationMs: String,
    val isSupported: String,
    val trigger: String,
    val browserType: String
)
