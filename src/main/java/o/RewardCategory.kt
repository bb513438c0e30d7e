package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One reward category of the rewards menu: its code (the category code offers name), the points it
 * costs and the menu items it can be spent on. Absent keys stay null.
 */
data class RewardCategory(
    @SerializedName("categoryCode")
    var categoryCode: String? = null,
    @SerializedName("points")
    var points: Int = 0,
    @SerializedName("menuItemIds")
    var menuItemIds: ArrayList<Int>? = null
) : Serializable {

    /** The category is named by its code. */
    fun getCategoryId(): String? = categoryCode

    /** The first menu item of the category, or null when it lists none. */
    fun getMenuId(): String? = menuItemIds?.firstOrNull()?.toString()
}
