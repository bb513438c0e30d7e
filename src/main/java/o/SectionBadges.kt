/*
 * Serializable, Gson-mapped pair of a section name and its badge list, with value equality over
 * both fields.
 */
package o

import app.Badge
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SectionBadges(
    @SerializedName("section")
    private var section: String? = null,
    @SerializedName("badges")
    private var badges: ArrayList<Badge>? = null
) : Serializable {

    fun setSection(section: String?) {
        this.section = section
    }

    fun getSection(): String? {
        return section
    }

    fun getBadges(): ArrayList<Badge>? {
        return badges
    }

    fun setBadges(badges: ArrayList<Badge>?) {
        this.badges = badges
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionBadges) return false

        if (section != other.section) return false
        // Lists compare element by element in order using Badge's equals, so the same badges in
        // another order are unequal; two nulls match.
        if (badges != other.badges) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a null section with null badges hashes to 0.
        var result = section?.hashCode() ?: 0
        result = 31 * result + (badges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SectionBadges(section=$section, badges=$badges)"
    }
}
