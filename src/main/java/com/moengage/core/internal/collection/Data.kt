/*
 * Declares a string-keyed store whose typed getters return null, or a given default, for an absent
 * key and throw ClassCastException when the stored value has another type; DataMapImpl supplies
 * the implementation used by the builders.
 */
package com.moengage.core.internal.collection

import org.json.JSONObject

/**
 * A data structure for maintaining key value pairs.
 *
 * It provides type-safe, null-safe way to access the data.
 * */
interface Data {

    /**
     * Replaces any value already stored under the key; values are non-null, so an absent key is
     * the only source of a null read.
     */
    fun put(key: String, value: Any)

    fun putAll(values: Map<String, Any>)

    fun remove(key: String)

    /**
     * Untyped access with no type check; null means the key is absent.
     */
    fun get(key: String): Any?

    @Throws(ClassCastException::class)
    fun getInt(key: String): Int?

    @Throws(ClassCastException::class)
    fun getInt(key: String, defaultValue: Int): Int

    @Throws(ClassCastException::class)
    fun getLong(key: String): Long?

    @Throws(ClassCastException::class)
    fun getLong(key: String, defaultValue: Long): Long

    @Throws(ClassCastException::class)
    fun getDouble(key: String): Double?

    @Throws(ClassCastException::class)
    fun getDouble(key: String, defaultValue: Double): Double

    @Throws(ClassCastException::class)
    fun getString(key: String): String?

    @Throws(ClassCastException::class)
    fun getString(key: String, defaultValue: String): String

    @Throws(ClassCastException::class)
    fun getBoolean(key: String): Boolean?

    @Throws(ClassCastException::class)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    @Throws(ClassCastException::class)
    fun getJSONObject(key: String): JSONObject?

    @Throws(ClassCastException::class)
    fun getJSONObject(key: String, defaultValue: JSONObject): JSONObject

    /**
     * DataMapImpl checks only that the stored value is a Map; the T and S types are not checked.
     */
    fun <T, S> getMap(key: String): Map<T, S>?

    fun <T, S> getMap(key: String, defaultValue: Map<T, S>): Map<T, S>

    fun isEmpty(): Boolean

    /**
     * DataMapImpl returns its backing map here, not a copy.
     */
    fun getAll(): Map<String, Any>
}
