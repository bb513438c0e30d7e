/*
 * Serializable Gson model holding a nullable list of reward categories, read from either the
 * "rewards" or the "rewardCategories" JSON key.
 */
package o

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class MenuIdsWRTCategoryId(
    @SerializedName(value = "rewards", alternate = ["rewardCategories"])
    var rewardCategories: ArrayList<RewardCategory>? = null
) : Serializable {

    /** The reward categories, each with the menu item ids it may be spent on. */
    fun getCategoryIds(): ArrayList<RewardCategory>? = rewardCategories

    /** The same as [getCategoryIds]. */
    fun getCategory(): ArrayList<RewardCategory>? = rewardCategories

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuIdsWRTCategoryId) return false
        // Equality rests only on list equality of rewardCategories, so two instances whose lists
        // are both null are equal.
        if (rewardCategories != other.rewardCategories) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which keeps hashCode consistent with equals.
        return rewardCategories?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MenuIdsWRTCategoryId(rewardCategories=$rewardCategories)"
    }
}
