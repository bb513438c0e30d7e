/*
 * Holds a postal address, its owner's name and an address ID. Each property maps to the same-named
 * JSON key and is nullable and mutable, so Gson can fill any subset of them. The class is
 * Serializable so instances can go through Java serialization.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressDetails(
        @SerializedName("line1") var line1: String? = null,
        @SerializedName("addressId") var addressId: String? = null,
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("state") var state: String? = null,
        @SerializedName("postalCode") var postalCode: String? = null
) : Serializable {

    /**
     * Lists all seven fields by name.
     */
    override fun toString(): String =
        "TrustedWebActivityServiceConnectionActiveNotificationsArgs(line1=$line1, addressId=$addressId" +
                ", firstName=$firstName, lastName=$lastName, city=$city, state=$state" +
                ", postalCode=$postalCode)"
}
