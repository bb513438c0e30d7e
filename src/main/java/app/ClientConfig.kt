/*
 * Holds client settings that Gson maps to JSON keys named like each property; every property is a
 * nullable var.
 */
package app

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists, and absent keys keep null,
 * or a new ExtraObjects for extraObjects.
 */
data class ClientConfig(
    @SerializedName("apiKey") var apiKey:String? = null,
    @SerializedName("redirectUrl") var redirectUrl:String? = null,
    @SerializedName("fdCustomerId") var fdCustomerId:String? = null,
    @SerializedName("pageId") var pageId:String? = null,
    @SerializedName("accessToken") var accessToken:String? = null,
    @SerializedName("encryptionKey") var encryptionKey:String? = null,
    @SerializedName("env") var env:String? = null,
    @SerializedName("extraObjects") var extraObjects: ExtraObjects? = ExtraObjects()
)
