package com.moengage.core.internal.utils

import org.json.JSONArray
import org.json.JSONObject

/** Builds an org.json [JSONObject] by chained puts. */
class JsonBuilder(private val jsonObject: JSONObject = JSONObject()) {

    fun putString(key: String, value: String?): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putInt(key: String, value: Int): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putLong(key: String, value: Long): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putBoolean(key: String, value: Boolean): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putJsonObject(key: String, value: JSONObject): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putJsonArray(key: String, value: JSONArray): JsonBuilder = apply { jsonObject.put(key, value) }

    fun build(): JSONObject = jsonObject
}
