/*
 * Session data that Gson maps to JSON keys equal to the property names. Every field is nullable,
 * mutable and defaults to null, and the class is Serializable.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionSession(
        @SerializedName("txnId")
        var txnId: String? = null,
        @SerializedName("accessToken")
        var accessToken: String? = null,
        @SerializedName("merchantSessionId")
        var merchantSessionId: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("pageLinks")
        var pageLinks: PageLinks? = null
) : Serializable
