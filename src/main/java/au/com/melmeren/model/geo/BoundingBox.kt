package au.com.melmeren.model.geo

import android.os.Parcelable
import au.com.melmeren.model.geo.json.IGeoJSONGeometry
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import util.MutableValue

/**
 * A rectangle defined by a north east corner and a south west corner.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class BoundingBox(val northEast: Point?, val southWest: Point?) : Geometry, Cloneable, IGeoJSONGeometry,
    Parcelable {

    /**
     * Every default is zero, so a missing argument puts that coordinate at 0; this form always
     * sets both corners non-null.
     */
    constructor(
        northEastLatitude: Double = 0.0, northEastLongitude: Double = 0.0,
        southWestLatitude: Double = 0.0, southWestLongitude: Double = 0.0
    ) : this(Point(northEastLatitude, northEastLongitude), Point(southWestLatitude, southWestLongitude))

    /*
     * The edges of the box, taken from the two corner points. Both corners must be set.
     */
    @Json(ignore = true)
    val north
        get() = northEast!!.latitude
    @Json(ignore = true)
    val east
        get() = northEast!!.longitude
    @Json(ignore = true)
    val south
        get() = southWest!!.latitude
    @Json(ignore = true)
    val west
        get() = southWest!!.longitude

    override val geometryType: String
        get() = GeometryType.BOUNDING_BOX.typeName

    /**
     * The four corners in clockwise order, starting with north west.
     */
    fun getVertices(): MutableList<Point?> {
        // Building northWest reads both corners, so a null corner throws before any vertex is
        // added.
        val points = mutableListOf<Point?>()
        points.add(northWest)
        points.add(northEast)
        points.add(southEast)
        points.add(southWest)
        return points
    }

    /**
     * The corners that are not stored directly.
     */
    val northWest: Point
        get() = Point(north, west)
    /**
     * Example: northEast (10, 20) and southWest (0, 5) give southEast (0, 20) and northWest (10,
     * 5).
     */
    val southEast: Point
        get() = Point(south, east)

    /**
     * Executes the vertex handler for each of the polygons vertices.  This enumeration
     * can be terminated by setting `stop` to true in the callback.
     */
    fun enumerateVertices(handler: IPolygonal.IVertexHandler) {
        // A fresh flag per call; it is read after each handler call, so the vertex that sets it is
        // still handled and no later vertex is passed.
        val stop = MutableValue(false)
        for (vertex in getVertices()) {
            handler.handleVertex(vertex, stop)
            if (stop.e1()) {
                break
            }
        }
    }

    public override fun clone(): Any {
        // Both corners must be non-null or this throws.
        return BoundingBox(this.northEast!!.clone() as Point, this.southWest!!.clone() as Point)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundingBox) return false

        if (northEast != other.northEast) return false
        // Null-aware: two boxes with a null southWest compare equal on that corner.
        return if (southWest != null) southWest == other.southWest else other.southWest == null
    }

    override fun hashCode(): Int {
        // A null corner hashes as 0, matching equals; a box with both corners null hashes to 0.
        var result = northEast?.hashCode() ?: 0
        result = 31 * result + (southWest?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BoundingBox{northEast=$northEast, southWest=$southWest}"
    }
}
