/*
 * Holds one menu category as Gson maps it from JSON, with every field nullable, including its list
 * of menu item ids.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MenuCategories (

@SerializedName("categoryId"   ) var categoryId   : Int?        = null,
@SerializedName("displayName"  ) var displayName  : String?     = null,
@SerializedName("menuItemIds"  ) var menuItemIds  : ArrayList<Int>? = null

): Serializable
