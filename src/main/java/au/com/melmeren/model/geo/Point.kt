/*
 * Holds one latitude/longitude pair as an immutable geometry that can be cloned, compared, hashed
 * and sent through an Android Parcel. Equality and hashing both work on the exact bit patterns of
 * the two doubles, so they agree with each other. The parcel form is the two doubles, latitude
 * first, and Creator reads them back in that order.
 */
package au.com.melmeren.model.geo

import android.os.Parcel
import android.os.Parcelable

import au.com.melmeren.model.geo.json.IGeoJSONGeometry

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Point(val latitude: Double = 0.0, val longitude: Double = 0.0) : Geometry, Cloneable, IGeoJSONGeometry, Parcelable {

  public override fun clone(): Any {
    return Point(this.latitude, this.longitude)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is Point) return false

    // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==, and
    // doubleToLongBits in hashCode follows the same rules.
    if (java.lang.Double.compare(other.latitude, latitude) != 0) return false
    return if (java.lang.Double.compare(other.longitude, longitude) != 0) false else true

  }

  override val geometryType: String
    get() = GeometryType.POINT.typeName

  override fun hashCode(): Int {
    var result: Int
    var temp: Long
    temp = java.lang.Double.doubleToLongBits(longitude)
    result = (temp xor temp.ushr(32)).toInt()
    temp = java.lang.Double.doubleToLongBits(latitude)
    result = 31 * result + (temp xor temp.ushr(32)).toInt()
    return result
  }

  override fun toString(): String {
    return "${latitude},${longitude}"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(latitude)
    parcel.writeDouble(longitude)
  }

  class Creator : Parcelable.Creator<Point> {
    override fun createFromParcel(parcel: Parcel): Point {
      // Arguments are evaluated left to right, so the first double read becomes latitude, matching
      // the order used by writeToParcel.
      return Point(parcel.readDouble(), parcel.readDouble())
    }

    override fun newArray(size: Int): Array<Point?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Point> = Creator()
  }

}
