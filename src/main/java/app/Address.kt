/*
 * Serializable value holder for a postal address with a contact name. Its seven nullable string
 * fields map to JSON keys of the same names, and equality and hashing both cover all seven fields.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Address constructor(
    @SerializedName(value = "firstName")
    var firstName: String? = null,

    @SerializedName(value = "lastName")
    var lastName: String? = null,

    @SerializedName(value = "address1")
    var address1: String? = null,

    @SerializedName(value = "locality")
    var locality: String? = null,

    @SerializedName(value = "region")
    var region: String? = null,

    @SerializedName(value = "postalCode")
    var postalCode: String? = null,

    @SerializedName(value = "country")
    var country: String? = null
) : Serializable {
    /**
     * Fields are compared in declaration order, and the first mismatch returns false; two nulls
     * count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (address1 != other.address1) return false
        if (locality != other.locality) return false
        if (region != other.region) return false
        if (postalCode != other.postalCode) return false
        if (country != other.country) return false

        return true
    }

    override fun hashCode(): Int {
        var i1 = firstName?.hashCode() ?: 0
        var i2 = lastName?.hashCode() ?: 0
        var i3 = address1?.hashCode() ?: 0
        var i4 = locality?.hashCode() ?: 0
        var i5 = region?.hashCode() ?: 0
        var i6 = postalCode?.hashCode() ?: 0
        var i7 = country?.hashCode() ?: 0
        // Each field adds its hash, or 0 for null, into a base-31 accumulation in declaration
        // order, so equal addresses get equal hashes. Example: with only country set to "x", the
        // result is 120, because every earlier term is 0.
        return ((((((i1 * 31 + i2) * 31 + i3) * 31 + i4) * 31 + i5) * 31 + i6) * 31 + i7)
    }

    override fun toString(): String {
        return "emptyIntIntMap(onTransact=$firstName, e1=$lastName, INotificationSideChannel=$address1, asInterface=$locality, asBinder=$region" +
                ", INotificationSideChannelDefault=$postalCode, notify=$country)"
    }

}
