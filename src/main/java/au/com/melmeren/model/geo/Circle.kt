/*
 * Circle is a center point and a radius that can be parcelled, serialized and mapped by Moshi, and
 * it reports "circle" as its geometry type. Equality compares both fields.
 */
package au.com.melmeren.model.geo

import android.os.Parcelable
import au.com.melmeren.model.geo.json.IGeoJSONGeometry
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
class Circle(val center: Point = Point(0.0, 0.0), val radius: Double = 0.0) : Geometry, IGeoJSONGeometry,
    Serializable, Parcelable {
    override val geometryType: String
        get() = GeometryType.CIRCLE.typeName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Circle) return false

        if (center != other.center) return false
        return radius == other.radius
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits of the radius bit pattern into the low bits, then mixes in the
        // center's hash with the factor 31.
        val temp = java.lang.Double.doubleToLongBits(radius)
        var result = (temp xor temp.ushr(32)).toInt()
        result = 31 * result + center.hashCode()
        return result
    }

    override fun toString(): String {
        return "Circle{" + "radius=" + radius + ", center=" + center + '}'
    }

    companion object
}
