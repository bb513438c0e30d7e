/*
 * Pairs a card's fdCardId with its primary flag and nested token details for Gson. The token
 * details use the JSON key VaultTokenDetails. All three properties are public Java fields through
 * JvmField.
 */
package com.ixverix.android.sdk.hpp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HppVaultCardPrimary(
        @JvmField
        @SerializedName("fdCardId")
        var fdCardId: String? = null,
        @JvmField
        @SerializedName("primary")
        var primary: Boolean? = null,
        @JvmField
        @SerializedName("VaultTokenDetails")
        var vaultTokenDetails: HppVaultTokenDetails? = null
) : Serializable
