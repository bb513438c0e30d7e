/*
 * Models a polygon as a list of points, optionally built from a flat array of latitude/longitude
 * doubles that the Polygonal base parses. The point list lives in vertices3 and is exposed through
 * the overridden vertices property. The coordinates array is kept but skipped by JSON. Equality,
 * hashing and the Parcel format cover both the points and the raw array.
 */
package au.com.melmeren.model.geo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Polygon(
    private var vertices3: List<Point> = ArrayList(),
    @Json(ignore = true) var coordinates: DoubleArray = doubleArrayOf()
) : Polygonal(vertices3, coordinates), Serializable, Parcelable {

    override var vertices: List<Point>
        get() = vertices3
        set(value) {vertices3 = value}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires exactly the same class, so a Polygon never equals a different Polygonal
        // subclass that has the same points.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Polygon

        if (vertices != other.vertices) return false
        // Arrays compare by identity under ==, so their contents are compared instead, and
        // hashCode matches this with contentHashCode.
        if (!coordinates.contentEquals(other.coordinates)) return false

        return true
    }

    override val geometryType: String
        get() = GeometryType.POLYGON.typeName

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + vertices.hashCode()
        result = 31 * result + coordinates.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Polygon{" +
                "vertices=" + vertices +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(vertices3.size)
        for (vertex in vertices3) {
            vertex.writeToParcel(dest, flags)
        }
        // The array is written after the points so that Creator reads the count, then the points,
        // then this array, in the same order.
        dest.writeDoubleArray(coordinates)
    }

    class Creator : Parcelable.Creator<Polygon> {
        override fun createFromParcel(parcel: Parcel): Polygon {
            val size = parcel.readInt()
            return Polygon(ArrayList<Point>(size).apply {
                for (i in 0 until size) {
                    add(Point.CREATOR.createFromParcel(parcel))
                }
            }, parcel.createDoubleArray()!!)
        }

        override fun newArray(size: Int): Array<Polygon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Polygon> = Creator()
    }
}
