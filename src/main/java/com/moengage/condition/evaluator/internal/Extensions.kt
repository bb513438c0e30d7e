/*
 * Converts a string-keyed map with values of any type into a kotlinx JsonObject, encoding each
 * value through AnySerializer.
 */
package com.moengage.condition.evaluator.internal

import com.moengage.condition.evaluator.internal.serializer.AnySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

fun Map<String, Any?>.toJsonObject(): JsonObject =
    Json.encodeToJsonElement(MapSerializer(String.serializer(), AnySerializer()), this).jsonObject
