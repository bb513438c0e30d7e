/*
 * Describes a postal-code lookup result as Gson reads it: place name, code, state and state code,
 * a default flag and optional coordinates.
 */
package com.ixverix.android.sdk.store

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so callers must check each, the Boolean flag
 * included.
 */
data class PostalCodeResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("stateCode")
    val stateCode: String? = null,
    @SerializedName("isPostalCodeDefault")
    val isPostalCodeDefault: Boolean? = null,
    /** The place's coordinates, when the service gives them (the store search starts there). */
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null
) : Serializable {}
