package com.moengage.core.internal.serializers

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

/**
 * Conversions between org.json values and kotlinx.serialization JSON elements, used where the SDK
 * builds a kotlinx payload from values it keeps as org.json.
 */
fun String.toJsonElement(): JsonElement = JsonPrimitive(this)

fun Number.toJsonElement(): JsonElement = JsonPrimitive(this)

fun Boolean.toJsonElement(): JsonElement = JsonPrimitive(this)

/** Copies this org.json object, nested objects and arrays included. */
fun JSONObject.toJsonObject(): JsonObject {
    val content = linkedMapOf<String, JsonElement>()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        content[key] = anyToJsonElement(opt(key))
    }
    return JsonObject(content)
}

/** Copies this org.json array, nested objects and arrays included. */
fun JSONArray.toJsonArray(): JsonArray = JsonArray((0 until length()).map { anyToJsonElement(opt(it)) })

internal fun anyToJsonElement(value: Any?): JsonElement = when (value) {
    null, JSONObject.NULL -> JsonNull
    is JsonElement -> value
    is JSONObject -> value.toJsonObject()
    is JSONArray -> value.toJsonArray()
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to anyToJsonElement(v) })
    is Iterable<*> -> JsonArray(value.map { anyToJsonElement(it) })
    else -> JsonPrimitive(value.toString())
}
