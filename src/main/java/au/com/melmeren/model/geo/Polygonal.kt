/*
 * Base for point-list geometries built from a vertex list, a flat latitude/longitude array, or
 * both. Points parsed from the array go into coordinateVertices and are also passed to addElement
 * on vertices. When the vertex list is empty, the readers fall back to the parsed copy or to
 * vertexCount. The bounding box is only stored through setCachedBoundingBox and is not computed.
 */
package au.com.melmeren.model.geo

import au.com.melmeren.model.geo.json.IGeoJSONGeometry

import com.squareup.moshi.Json

import util.ListComparison
import util.MutableValue
import util.addElement

abstract class Polygonal(vertices: List<Point>?, coordinates: DoubleArray) : Geometry, IPolygonal, IGeoJSONGeometry {

    open var vertices: List<Point> = arrayListOf()

    private var vertexCount = 0

    // Points parsed from coordinates, kept here since a subclass may reassign vertices after init
    private val coordinateVertices: MutableList<Point> = arrayListOf()

    init {
        if (vertices != null && vertices!!.size > 0) {
            this.vertices = vertices
        }
        if (coordinates.isNotEmpty()) {
            // An odd length, such as five doubles, would leave a latitude without a longitude, so
            // it is rejected before any point is added.
            if (coordinates.size and 1 != 0) {
                throw RuntimeException("Must be an even number of double values")
            }
            // Coordinates are flat latitude/longitude pairs
            for (i in 0 until coordinates.size step 2) {
                val lat = coordinates[i]
                val lng = coordinates[i+1]
                addVertex(Point(lat, lng))
            }
            // For [1.0, 2.0, 3.0, 4.0] this adds Point(1.0, 2.0) and Point(3.0, 4.0) and sets the
            // count to 2.
            this.vertexCount = coordinates.size/2
        }
    }

    @Json(ignore = true)
    var boundingBox: BoundingBox? = null
        private set

    @Json(ignore = true)
    var verticesSize: Int
        get() = if (vertices.size > 0) vertices.size else vertexCount
        set(value) {vertexCount = value}

    fun setCachedBoundingBox(boundingBox: BoundingBox?) {
        this.boundingBox = boundingBox
    }

    private fun addVertex(point: Point) {
        coordinateVertices.add(point)
        if (this.vertices == null) {
            vertices = arrayListOf()
        }
        this.vertices!!.addElement(point)
    }

    override fun enumerateVertices(handler: IPolygonal.IVertexHandler?) {
        // The handler sets shouldStop to end the enumeration early
        val shouldStop = MutableValue(false)
        for (point in if (vertices.size > 0) vertices else coordinateVertices) {
            handler!!.handleVertex(point, shouldStop)
            if (shouldStop.value!!) {
                break
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Polygonal) return false

        if (!ListComparison.areEqual(vertices, other.vertices)) return false

        return true
    }

    override fun hashCode(): Int {
        return vertices.hashCode()
    }
}
