/*
 * Models one real-time event as four plain strings, with no parsing or validation.
 */
package com.raltetia.core.models

import kotlinx.serialization.Serializable

/**
 * Generates the kotlinx.serialization serializer for encoding and decoding these events.
 */
@Serializable
data class RealTimeEvent(
    val eventType: String,
    val eventTime: String,
    val parentGuid: String,
    val payload: String
)
