/*
 * Describes a stored card: its ID, whether it is primary, and its vault token, read from the JSON
 * key VaultTokenDetails. Every field defaults to null when its key is absent.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardDetails(

        @SerializedName("fdCardId")
        var fdCardId: String? = null,
        @SerializedName("primary")
        var primary: Boolean? = null,
        @SerializedName("VaultTokenDetails")
        var vaultTokenDetails: VaultTokenDetails? = null
) : Serializable {

    override fun toString(): String =
        "TrustedWebActivityServiceConnectionResultArgs(fdCardId=$fdCardId, primary=$primary" +
                ", vaultTokenDetails=$vaultTokenDetails)"
}
