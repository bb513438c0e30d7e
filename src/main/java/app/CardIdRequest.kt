/*
 * Request body carrying only a card ID, serialized under the JSON key fdCardId.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardIdRequest(

    @SerializedName("fdCardId")
    var fdCardId: String? = null

) : Serializable {

    override fun toString(): String = "TrustedWebActivityServiceConnection1(fdCardId=$fdCardId)"
}
