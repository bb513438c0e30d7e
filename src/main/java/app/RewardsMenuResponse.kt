package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The rewards menu from GET /menu-management/v1/menus/rewards: for each reward category, the
 * points it costs and the menu items it can be spent on. Absent keys stay null.
 */
class RewardsMenuResponse : Serializable {
    @SerializedName("rewards")
    var rewards: List<Reward>? = null

    class Reward : Serializable {
        @SerializedName("categoryCode")
        var categoryCode: String? = null

        @SerializedName("points")
        var points: Int = 0

        @SerializedName("menuItemIds")
        var menuItemIds: List<Int>? = null
    }
}
