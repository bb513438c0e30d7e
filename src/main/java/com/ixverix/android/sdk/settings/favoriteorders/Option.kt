/*
 * Holds three image lists and a Names object, and can render itself as an org.json JSONObject.
 */
package com.ixverix.android.sdk.settings.favoriteorders

import com.bluelinelabs.logansquare.LoganSquare
import com.google.gson.annotations.SerializedName
import shared.logException
import org.json.JSONObject
import java.io.Serializable

class Option : Serializable {

    @SerializedName("backgroundImages")
    var backgroundImages: MutableList<FavoriteOrderImage>? = null

    @SerializedName("carouselImages")
    var carouselImages: MutableList<FavoriteOrderImage>? = null

    @SerializedName("icons")
    var icons: MutableList<FavoriteOrderImage>? = null

    @SerializedName("names")
    var names: Names? = null

    /**
     * Serializes through LoganSquare to a string, then parses that string into a JSONObject. Any
     * exception in either step is logged, and null is returned.
     */
    fun toJson(): JSONObject? {
        try {
            return JSONObject(LoganSquare.serialize(this))
        } catch (exception: Exception) {
            exception.logException()
        }
        return null
    }
}
