package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One home screen tile from GET /account-management/v1/HomeScreenTiles. The server sends only
 * the tiles live at the given local time and zip code, ordered by rank. Absent keys stay null.
 */
class HomeScreenTile : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("rank")
    var rank: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("ctaText")
    var ctaText: String? = null

    @SerializedName("ctaDeepLink")
    var ctaDeepLink: String? = null

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("endDate")
    var endDate: String? = null
}
