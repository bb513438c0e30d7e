/*
 * Backs Data with a private insertion-ordered mutable map seeded from the constructor map. Every
 * typed getter follows one pattern: an absent key yields null or the supplied default, a value of
 * exactly the requested type is returned, and any other value throws ClassCastException naming the
 * key. No numeric widening happens, so an Int stored under a key is rejected by getLong and
 * getDouble.
 */
package com.moengage.core.internal.collection.impl

import com.moengage.core.internal.collection.Data
import org.json.JSONObject

internal class DataMapImpl(
    initialMap: Map<String, Any> = mapOf()
) : Data {

    /**
     * Entries are copied in from initialMap, so later changes to that map do not reach this one;
     * mutableMapOf keeps insertion order, which getAll and toString reflect.
     */
    private val map = mutableMapOf<String, Any>()

    init {
        map.putAll(initialMap)
    }

    /**
     * Silently overwrites on a duplicate key.
     */
    override fun put(key: String, value: Any) {
        map[key] = value
    }

    override fun putAll(values: Map<String, Any>) {
        map.putAll(values)
    }

    override fun remove(key: String) {
        map.remove(key)
    }

    override fun get(key: String): Any? = map[key]

    @Throws(ClassCastException::class)
    override fun getInt(key: String): Int? {
        val value = map[key] ?: return null
        // This is an exact type test: after put("n", 5L), getInt("n") throws while getLong("n")
        // returns 5.
        if (value is Int) return value
        throw ClassCastException("$key is not of type Int")
    }

    @Throws(ClassCastException::class)
    override fun getInt(key: String, defaultValue: Int): Int {
        // The default applies only when the key is absent; a present value of another type still
        // throws rather than falling back.
        val value = map[key] ?: return defaultValue
        if (value is Int) return value
        throw ClassCastException("$key is not of type Int")
    }

    @Throws(ClassCastException::class)
    override fun getLong(key: String): Long? {
        val value = map[key] ?: return null
        if (value is Long) return value
        throw ClassCastException("$key is not of type Long")
    }

    @Throws(ClassCastException::class)
    override fun getLong(key: String, defaultValue: Long): Long {
        val value = map[key] ?: return defaultValue
        if (value is Long) return value
        throw ClassCastException("$key is not of type Long")
    }

    @Throws(ClassCastException::class)
    override fun getDouble(key: String): Double? {
        val value = map[key] ?: return null
        if (value is Double) return value
        throw ClassCastException("$key is not of type Double")
    }

    @Throws(ClassCastException::class)
    override fun getDouble(key: String, defaultValue: Double): Double {
        val value = map[key] ?: return defaultValue
        if (value is Double) return value
        throw ClassCastException("$key is not of type Double")
    }

    override fun getString(key: String): String? {
        val value = map[key] ?: return null
        if (value is String) return value
        throw ClassCastException("$key is not of type String")
    }

    @Throws(ClassCastException::class)
    override fun getString(key: String, defaultValue: String): String {
        val value = map[key] ?: return defaultValue
        if (value is String) return value
        throw ClassCastException("$key is not of type String")
    }

    override fun getBoolean(key: String): Boolean? {
        val value = map[key] ?: return null
        if (value is Boolean) return value
        throw ClassCastException("$key is not of type Boolean")
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val value = map[key] ?: return defaultValue
        if (value is Boolean) return value
        throw ClassCastException("$key is not of type Boolean")
    }

    override fun getJSONObject(key: String): JSONObject? {
        val value = map[key] ?: return null
        if (value is JSONObject) return value
        throw ClassCastException("$key is not of type JSONObject")
    }

    override fun getJSONObject(key: String, defaultValue: JSONObject): JSONObject {
        val value = map[key] ?: return defaultValue
        if (value is JSONObject) return value
        throw ClassCastException("$key is not of type JSONObject")
    }

    override fun <T, S> getMap(key: String): Map<T, S>? {
        val value = map[key] ?: return null
        // Generic types are erased, so only the Map shape is tested; wrong key or value types
        // surface only when elements are later used.
        if(value is Map<*, *>) {
           return value as Map<T, S>
        }
        throw ClassCastException("$key is not of type Map<String, Any>")
    }

    override fun <T, S> getMap(key: String, defaultValue: Map<T, S>): Map<T, S> {
        val value = map[key] ?: return defaultValue
        if (value is Map<*,*>) return value as Map<T, S>
        throw ClassCastException("$key is not of type Map<>")
    }

    /**
     * This is the backing map itself, so callers see later put and remove calls made on this
     * object.
     */
    override fun getAll(): Map<String, Any> = map

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    /**
     * Equal to any Data whose getAll map has the same entries, whatever its implementing class.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Data) return false
        return map == other.getAll()
    }

    /**
     * Uses the map's text form, for example {a=1, b=true} after putting a then b.
     */
    override fun toString(): String {
        return map.toString()
    }
}
