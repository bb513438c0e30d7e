/*
 * Holds one stored card as Gson maps it to and from JSON. Each annotated property uses its exact
 * wire key, including the capitalised VaultTokenDetails key for the nested token object.
 * Implementing Serializable lets an instance go through Java serialization.
 */
package com.ixverix.android.sdk.hpp

import com.google.gson.annotations.SerializedName
import app.Address
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses that
 * constructor, which leaves autoRecharge true when the JSON omits it. The last six properties have
 * no SerializedName, so under Gson's default naming they use their property names as keys.
 */
data class HppVaultCard(
        @SerializedName("cardId")
        var cardId: String? = null,
        @SerializedName("fdCardId")
        var fdCardId: String? = null,
        @SerializedName("cardType")
        var cardType: String? = null,
        @SerializedName("nameOnCard")
        var nameOnCard: String? = null,
        @SerializedName("cardNumber")
        var cardNumber: String? = null,
        @SerializedName("expMonth")
        var expMonth: Int? = null,
        @SerializedName("expYear")
        var expYear: Int? = null,
        @SerializedName("primary")
        var primary: Boolean? = null,
        @SerializedName("address")
        var address: Address? = null,
        @SerializedName("autoRecharge")
        var autoRecharge: Boolean? = true,
        @SerializedName("VaultTokenDetails")
        var vaultTokenDetails: HppVaultTokenDetails? = null,
        var tokenId: String? = null,
        var tokenProvider: String? = null,
        var tokenType: String? = null,
        var accessToken: String? = null,
        var cardSecurityCode: String? = null
) : Serializable
