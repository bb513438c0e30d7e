package au.com.melmeren.model.geo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * Ordered list of vertices that must not be empty. Building one from an empty list throws
 * IllegalArgumentException.
 */
@JsonClass(generateAdapter = true)
class LineString(vertices: List<Point>) : Polygonal(vertices, doubleArrayOf()), Parcelable {

    override var vertices: List<Point>
        get() = vertices2
        set(value) {vertices2 = value}
    /**
     * This runs after the Polygonal constructor, so the list passed in is the value that stays
     * here.
     */
    private var vertices2: List<Point> = vertices

    /**
     * This has to run before start and end are read. An empty list then fails here with a clear
     * message instead of an index error.
     */
    init {
        if (vertices.isEmpty()) {
            throw IllegalArgumentException("Linestring can't have 0 vertices")
        }
        verticesSize = vertices.size
    }

    val start = vertices2[0]
    /**
     * For example, three vertices give end = vertices2[2].
     */
    val end = vertices2[verticesSize - 1]

    override val geometryType: String
        get() = GeometryType.LINE_STRING.typeName

    override fun toString(): String {
        return "LineString{" +
                "vertices=" + vertices2 +
                '}'
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only another LineString with an equal vertex list counts as equal. hashCode is built from
     * the same list, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineString) return false

        if (vertices2 != other.vertices2) return false

        return true
    }

    override fun hashCode(): Int {
        return vertices2.hashCode()
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     * Request the object to be written as a value, not a reference.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is the vertex count, then each point's two doubles. Creator reads them back
        // in this order.
        dest.writeInt(vertices2.size)
        for (vertex in vertices2) {
            vertex.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<LineString> {
        override fun createFromParcel(parcel: Parcel): LineString {
            val size = parcel.readInt()
            return LineString(ArrayList<Point>(size).apply {
                for (i in 0 until size) {
                    add(Point.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<LineString?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineString> = Creator()
    }
}
