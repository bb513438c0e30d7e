package au.com.melmeren.application.model.indoor

import au.com.melmeren.model.geo.Circle
import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.model.geo.Location
import au.com.melmeren.model.geo.ObjectType

import java.io.Serializable
import java.util.Date

import o.AlarmManagerCompat
import com.squareup.moshi.JsonClass
import o.IdentifiedIndoorModel

/**
 * Beacon represents a beacon with a location.
 *
 * [range] is added to the location accuracy to give the radius of the beacon's geometry
 * [isPrivate] is a Boolean and default value is false
 * [location] is a Location object which represents the location of Beacon
 *        [id] is the objects identifier. If no value is set then one is generated.
 * [objectType] defines the object type of spatial object
 */
@JsonClass(generateAdapter = true)
class Beacon(
        val range: Int = 0,
        val major: Int = 0,
        val minor: Int = 0,
        val txPower: Int = 1,
        override val name: String,
        override val description: String = "",
        val type: BeaconType,
        val macAddress: String,
        val status: String,
        val isPrivate: Boolean = false,
        val location: Location,
        override val id: String = AlarmManagerCompat().tracklambda_0_3(),
        override val lastUpdateTime: Date = Date(),
        override val creationTime : Date = Date()

) : IdentifiedIndoorModel<Any>(id, creationTime), ISpatialObject, Serializable {

    private val objectType: String = ObjectType.BEACON.obName

    /**
     * The radius is location accuracy plus range, so an accuracy of 5 with a range of 10 gives a
     * circle of radius 15 around the location's point. A new Circle is built on every read.
     */
    override val geometry: Geometry
        get() {
            return Circle(location.point, location.accuracy + range)
        }

    /**
     * Equality ignores id, lastUpdateTime, creationTime and objectType, so two beacons with the
     * same fields but different ids compare equal. The runtime class must match exactly.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val beacon = o as Beacon?

        if (range != beacon!!.range) return false
        if (major != beacon.major) return false
        if (minor != beacon.minor) return false
        if (txPower != beacon.txPower) return false
        if (isPrivate != beacon.isPrivate) return false
        if (name != beacon.name) return false
        if (description != beacon.description) return false
        if (type != beacon.type) return false
        if (macAddress != beacon.macAddress) return false
        if (status != beacon.status) return false
        return location == beacon.location
    }

    // Uses the same fields as equals, so equal beacons share a hash code
    override fun hashCode(): Int {
        var result = range
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + txPower
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + isPrivate.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    /**
     * Unlike equals, this includes id and both timestamps, so two equal beacons can print
     * differently.
     */
    override fun toString(): String {
        return "Beacon(range=$range, major=$major, minor=$minor, txPower=$txPower, name=$name, " +
                "description=$description, type=$type, macAddress=$macAddress, status=$status, " +
                "isPrivate=$isPrivate, location=$location, id=$id, lastUpdateTime=$lastUpdateTime, " +
                "creationTime=$creationTime)"
    }
}
