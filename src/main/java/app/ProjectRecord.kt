/*
 * Holds a project record that Gson fills from capitalized JSON keys; all five fields are lateinit
 * strings with private setters, compared and hashed field by field.
 */
package app

import com.google.gson.annotations.SerializedName

class ProjectRecord {

    @SerializedName("Project")
    lateinit var project: String
        private set

    @SerializedName("Tags")
    lateinit var tags: String
        private set

    @SerializedName("Description")
    lateinit var description: String
        private set

    @SerializedName("Title")
    lateinit var title: String
        private set

    @SerializedName("Created")
    lateinit var created: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProjectRecord) {
            return false
        }
        // An unset field on either side makes equals throw instead of returning false.
        if (description != other.description) {
            return false
        }
        if (created != other.created) {
            return false
        }
        if (project != other.project) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (tags != other.tags) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal records hash alike; an unset field throws here
        // too.
        var result = description.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + project.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        return "minValueOrNaN(INotificationSideChannel=$description, e1=$created, onTransact=$project, asInterface=$title, asBinder=$tags)"
    }

}
