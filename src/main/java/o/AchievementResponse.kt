/*
 * Gson-mapped, serializable payload that holds an optional challenge list and an optional
 * badge-section list, and compares by value over both lists.
 */
package o

import common.BadgeSection
import common.Challenge
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AchievementResponse(

    @SerializedName("challenges")
    var challenges: ArrayList<Challenge>? = null,

    @SerializedName("sectionBadges")
    var sectionBadges: ArrayList<BadgeSection>? = null
) : Serializable {

    /**
     * Two instances are equal only when both lists are equal by the lists' own equals; a null list
     * matches only another null list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AchievementResponse) {
            var test = other as AchievementResponse?

            if (challenges != test!!.challenges)
                return false
            if (sectionBadges != test!!.sectionBadges)
                return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // A null list hashes as 0, which keeps the hash in line with equals; for example, two null
        // lists give 31*0+0 = 0.
        var result = challenges?.hashCode() ?: 0
        result = 31 * result + (sectionBadges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AchievementResponse(challenges=$challenges, sectionBadges=$sectionBadges)"
    }

}
