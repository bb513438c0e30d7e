package au.com.melmeren.ruleEngine.model.rule

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.model.geo.Point
import java.io.Serializable
import o.JsonSerializerProvider
import com.squareup.moshi.JsonClass

/**
 * A [Destination] with a name, an optional address, an id and a location.
 *
 * @property name [String] a Destination name
 * @property address [String] an optional address
 * @property destinationId [String] a destination id
 * @property location [Point] the location of the Destination
 */
@JsonClass(generateAdapter = true)
class Destination(val name: String,
                  val address: String?,
                  val destinationId: String,
                  val location: Point) : Serializable, Parcelable {

    fun toJson(): String {
        // Builds a fresh adapter on every call, and toString goes through this path too.
        return JsonSerializerProvider.Shared.serializer().asInterface(Destination::class.java).toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order of name, address, destinationId and location must match the read order
        // in createFromParcel.
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(destinationId)
        location.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return toJson()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Destination> {
            override fun createFromParcel(src: Parcel): Destination {
                // The address may come back null. The name and destinationId are asserted
                // non-null, so a parcel holding null for either throws here.
                return Destination(
                    src.readString()!!,
                    src.readString(),
                    src.readString()!!,
                    Point.CREATOR.createFromParcel(src)
                )
            }

            override fun newArray(size: Int): Array<Destination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
