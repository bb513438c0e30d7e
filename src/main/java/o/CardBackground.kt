/*
 * Holds the gcsToken that Gson maps from the JSON key gcsToken.
 */
package o

import com.google.gson.annotations.SerializedName

data class CardBackground(
    @SerializedName("gcsToken")
    val gcsToken: String
) {
    override fun toString(): String = "getCardBackground(gcsToken=$gcsToken)"
}
