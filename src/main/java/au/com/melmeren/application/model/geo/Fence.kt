package au.com.melmeren.application.model.geo

import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.model.geo.ObjectType
import o.RandomIdGenerator
import o.IdentifiedGeoModel
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

/**
 * Represents a Fence.
 *
 * @property name the name of the Fence
 * @property description the description of the Fence
 * @property color the colour of the Fence
 * @property applicationId the Application ID that the Fence is associated with
 * @property accuracy the [Accuracy] of the Fence
 * @property id the unique identifier string of this Fence
 * @property geometry the [Geometry] of this Fence
 * @property lastUpdateTime the time when the Fence was last updated
 * @property creationTime the time when the Fence was created
 */
@JsonClass(generateAdapter = true)
class Fence(
    override var name: String = "",
    override var description: String = "",
    var color: String = "",
    var applicationId: String = "",
    var accuracy: Accuracy = Accuracy.High,
    override val id: String = RandomIdGenerator().newId(),
    override var geometry: Geometry,
    override val lastUpdateTime: Date = Date(),
    override val creationTime: Date = Date()
) : IdentifiedGeoModel(id, creationTime), ISpatialObject, Serializable {

    /**
     * Exposed as a plain field and left out of equals and hashCode, so two fences never differ by
     * it.
     */
    @JvmField
    val objectType = ObjectType.FENCE.obName

    override fun toString(): String {
        return "Fence(name=$name, description=$description, color=$color, applicationId=$applicationId, " +
            "accuracy=$accuracy, id=$id, geometry=$geometry, lastUpdateTime=$lastUpdateTime, " +
            "creationTime=$creationTime)"
    }

    /**
     * Compares all nine constructor properties, including both timestamps, so fences with the same
     * name and geometry are unequal if their times differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fence) return false

        if (name != other.name) return false
        if (description != other.description) return false
        if (color != other.color) return false
        if (applicationId != other.applicationId) return false
        if (accuracy != other.accuracy) return false
        if (id != other.id) return false
        if (geometry != other.geometry) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (creationTime != other.creationTime) return false

        return true
    }

    /**
     * Must cover the same properties as equals. Several of them are var, so changing one after a
     * Fence is stored in a hash-based set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + applicationId.hashCode()
        result = 31 * result + accuracy.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + geometry.hashCode()
        result = 31 * result + lastUpdateTime.hashCode()
        result = 31 * result + creationTime.hashCode()
        return result
    }
}
