/*
 * Holds an expiration month and year, which Gson maps to JSON fields.
 */
package com.ixverix.android.sdk.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both values default to 0 when not passed.
 */
data class Expiration(
		@SerializedName("month") val month: Int = 0,
		@SerializedName("year") val year: Int = 0
) : Serializable
