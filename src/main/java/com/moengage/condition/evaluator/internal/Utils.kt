/*
 * Holds helpers that lowercase strings for case-insensitive comparison and decode a JsonElement
 * leniently while rejecting unknown keys.
 */
package com.moengage.condition.evaluator.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

fun getCaseSensitiveValue(value: String, caseSensitive: Boolean) = if (caseSensitive) value else value.lowercase()

/**
 * A new Json configuration is built on every call.
 */
fun <T> decodeJsonElement(deserializer: KSerializer<T>, element: JsonElement) =
    Json {
        isLenient = true
        ignoreUnknownKeys = false
    }.decodeFromJsonElement(deserializer, element)
