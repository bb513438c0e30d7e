/*
 * Maps the store of a transaction-history JSON response through Gson, nesting address, coordinates
 * and check-in objects, and implements Serializable for Java serialization.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.response

import app.Coordinates
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionAddress

/**
 * The null defaults help only Kotlin callers: email and tenderAgnosticEnabled have no defaults, so
 * Gson bypasses the constructor and missing keys become null or false.
 */
data class TransactionStore(
        @SerializedName("storeId") val storeId: Long? = null,
        @SerializedName("storeNumber") val storeNumber: String? = null,
        @SerializedName("email") val email: String,
        @SerializedName("phoneNumber") val phoneNumber: String? = null,
        @SerializedName("tenderAgnosticEnabled") val tenderAgnosticEnabled: Boolean,
        @SerializedName("address") val address: TransactionAddress? = null,
        @SerializedName("coordinates") val coordinates: Coordinates? = null,
        @SerializedName("checkin") val checkin: CheckIn? = null
) : Serializable
