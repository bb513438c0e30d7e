/*
 * Holds a vault token's access token and ID, mapped from the capitalized JSON keys AccessToken and
 * TokenId. It is Serializable so it can travel inside CardDetails.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VaultTokenDetails(
        @SerializedName("AccessToken")
        var accessToken: String? = null,

        @SerializedName("TokenId")
        var tokenId: String? = null
) : Serializable {

    override fun toString(): String =
        "TrustedWebActivityServiceConnectionPool(accessToken=$accessToken, tokenId=$tokenId)"
}
