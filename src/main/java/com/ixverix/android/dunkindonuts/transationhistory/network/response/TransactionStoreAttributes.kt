/*
 * Maps a code, name and value attribute entry from JSON through Gson, reading the JSON key
 * isFilter into the property filter.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.google.gson.annotations.SerializedName

data class TransactionStoreAttributes(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("isFilter") val filter: Boolean
)
