/*
 * Carries one badge record that Gson fills by matching each @SerializedName key, and that
 * java.io.Serializable lets Java serialization write out whole.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Badge (

@SerializedName("id"           ) var id          : String?  = null,
@SerializedName("name"         ) var name        : String?  = null,
@SerializedName("description"  ) var description : String?  = null,
@SerializedName("imageUrl"     ) var imageUrl    : String?  = null,
@SerializedName("earnedDate"   ) var earnedDate  : String?  = null,
@SerializedName("rankOrder"    ) var rankOrder   : Int     = 0,
@SerializedName("endingSoon"   ) var endingSoon  : Boolean? = null,
@SerializedName("endDate"      ) var endDate     : String?  = null

): Serializable {

    /**
     * Lists all eight fields in declaration order; rankOrder prints 0 rather than null when never
     * set, since it is the only non-nullable field.
     */
    override fun toString(): String =
        "requestPostMessageChannel(id=$id, name=$name, description=$description, imageUrl=$imageUrl, " +
            "earnedDate=$earnedDate, rankOrder=$rankOrder, endingSoon=$endingSoon, endDate=$endDate)"
}
