package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so a no-argument constructor exists for Gson, and keys absent
 * from the JSON stay null.
 */
class ChallengeModel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("optInRequired") var optInRequired: Boolean? = null,
    @SerializedName("endingSoon") var endingSoon: Boolean? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("trackerType") var trackerType: String? = null,

    @SerializedName("threshold") var threshold: Int? = null,
    @SerializedName("completed") var completed: Int? = null,
    @SerializedName("progress") var progress: Int? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("completionImageUrl") var completionImageUrl: String? = null,
    @SerializedName("terms") var terms: String? = null,
    @SerializedName("badgeName") var badgeName: String? = null,

    @SerializedName("levels") var levels: ArrayList<app.ProgressItem>? = null

) : Serializable {
    /**
     * Compares all fifteen fields, and levels are compared element by element through the list's
     * equals. Adding a field means updating equals, hashCode and toString together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (optInRequired != other.optInRequired) return false
        if (endingSoon != other.endingSoon) return false
        if (endDate != other.endDate) return false
        if (trackerType != other.trackerType) return false
        if (threshold != other.threshold) return false
        if (completed != other.completed) return false
        if (progress != other.progress) return false
        if (imageUrl != other.imageUrl) return false
        if (completionImageUrl != other.completionImageUrl) return false
        if (terms != other.terms) return false
        if (badgeName != other.badgeName) return false
        if (levels != other.levels) return false

        return true
    }

    /**
     * Combines the same fields as equals, so equal objects share a hash, and a null field adds 0.
     * With only id set, the result is id.hashCode() times 31 to the 14th power, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (optInRequired?.hashCode() ?: 0)
        result = 31 * result + (endingSoon?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (trackerType?.hashCode() ?: 0)
        result = 31 * result + (threshold?.hashCode() ?: 0)
        result = 31 * result + (completed?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (completionImageUrl?.hashCode() ?: 0)
        result = 31 * result + (terms?.hashCode() ?: 0)
        result = 31 * result + (badgeName?.hashCode() ?: 0)
        result = 31 * result + (levels?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows every field, including the whole levels list.
     */
    override fun toString(): String {
        return "Challenge(id=$id, name=$name, description=$description, optInRequired=$optInRequired, endingSoon=$endingSoon, endDate=$endDate, trackerType=$trackerType, " +
            "threshold=$threshold, completed=$completed, progress=$progress, imageUrl=$imageUrl, completionImageUrl=$completionImageUrl, terms=$terms, badgeName=$badgeName, levels=$levels)"
    }
}
