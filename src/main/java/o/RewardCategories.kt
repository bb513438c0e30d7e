/*
 * Serializable Gson model of a category code, its name and its menu category list. Every field is
 * nullable and defaults to null.
 */
package o

import app.MenuCategory

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class RewardCategories(
    @SerializedName("categoryCode")
    var categoryCode: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("menuCategories")
    var menuCategories: ArrayList<MenuCategory>? = null
) : Serializable
