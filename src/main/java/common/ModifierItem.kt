package common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One modifier (size, flavour, topping...) chosen for a menu item in the cart.
 */
class ModifierItem : Serializable {

    @SerializedName("menuItemId")
    var menuItemId: String = "0"

    @SerializedName("plu")
    var plu: String? = null

    @SerializedName("itemDescription")
    var itemDescription: String? = null

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("priceTotal")
    var priceTotal: Double = 0.0

    @SerializedName("currentlyUnavailable")
    var isCurrentlyUnavailable: Boolean = false

    /** The modifier's menu item id. */
    fun id(): String = menuItemId
}
