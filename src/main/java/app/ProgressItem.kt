/*
 * Carries one progress entry that Gson maps from JSON keys of the same names; every field is
 * nullable and defaults to null, and equality and hashing use all five fields.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable works here because every field is a String or an Int.
 */
class ProgressItem (
 @SerializedName("id")
 var id: String? = null,
 @SerializedName("name")
 var name: String? = null,
 @SerializedName("description")
 var description: String? = null,
 @SerializedName("imageUrl")
 var imageUrl: String? = null,
 @SerializedName("progress")
 var progress: Int? = null
): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProgressItem) {
            return false
        }
        // != on nullable values treats two nulls as equal and null as different from any value.
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        if (progress != other.progress) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an all-null item hashes to 0; each step multiplies by 31 before
        // adding the next field.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "mayLaunchUrl(id=$id, name=$name, description=$description, imageUrl=$imageUrl, progress=$progress)"
    }

}
