package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A payment provider session token, as the vault and Paze access token calls return it. The
 * hosted card form is opened with accessToken and tokenId; expiresIn is in seconds.
 */
class AccessTokenResponse : Serializable {
    @SerializedName("accessToken")
    var accessToken: String? = null

    @SerializedName("tokenId")
    var tokenId: String? = null

    @SerializedName("expiresIn")
    var expiresIn: Long = 0L
}
