/*
 * Holds the token id and access token of a vaulted card, using the capitalised Gson keys TokenId
 * and AccessToken.
 */
package com.ixverix.android.sdk.hpp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The properties are val, so an instance cannot change after construction.
 */
data class HppVaultTokenDetails(
        @SerializedName("AccessToken")
        val accessToken: String? = null,
        @SerializedName("TokenId")
        val tokenId: String? = null
) : Serializable
