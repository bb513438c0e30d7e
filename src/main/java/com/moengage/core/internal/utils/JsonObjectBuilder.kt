/*
 * Collects typed key-value pairs into a mutable map, converting primitives to JSON elements, and
 * wraps that map in a JsonObject on build; buildJson runs a configuration block on a fresh builder
 * and returns the result.
 */
package com.moengage.core.internal.utils

import com.moengage.core.internal.serializers.toJsonElement
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 *  A Builder class that helps in creating a [JsonObject] with different data types.
 */
class JsonObjectBuilder {

    private val content = mutableMapOf<String, JsonElement>()

    /**
     * Each put method returns this builder through apply, so calls can be chained.
     */
    fun putString(key: String, value: String): JsonObjectBuilder = apply {
        addContent(key, value.toJsonElement())
    }

    fun putInt(key: String, value: Int): JsonObjectBuilder = apply {
        addContent(key, value.toJsonElement())
    }

    fun putDouble(key: String, value: Double): JsonObjectBuilder = apply {
        addContent(key, value.toJsonElement())
    }

    fun putLong(key: String, value: Long): JsonObjectBuilder = apply {
        addContent(key, value.toJsonElement())
    }

    fun putBoolean(key: String, value: Boolean): JsonObjectBuilder = apply {
        addContent(key, value.toJsonElement())
    }

    fun putJsonArray(key: String, value: JsonArray): JsonObjectBuilder = apply {
        addContent(key, value)
    }

    fun putJsonObject(key: String, value: JsonObject) = apply {
        addContent(key, value)
    }

    /**
     * Blank keys, whether empty or whitespace-only, are dropped silently; a repeated key replaces
     * the earlier value, so the last put wins.
     */
    private fun addContent(key: String, value: JsonElement) {
        if (key.isBlank()) {
            return
        }
        content[key] = value
    }

    fun build() = JsonObject(content)
}

internal inline fun buildJson(block: (JsonObjectBuilder).() -> Unit): JsonObject {
    return JsonObjectBuilder().apply(block).build()
}

/**
 * Built from a fresh builder, so the result has no entries.
 */
internal fun emptyJsonObject(): JsonObject {
    return JsonObjectBuilder().build()
}
