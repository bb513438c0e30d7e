/*
 * Serializable holder for contact details and weekday and weekend hours. Every property is a
 * nullable String that defaults to null, and Gson reads and writes it under the key given in
 * @SerializedName.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.Marker as ApiModel

class ContactInfo : Serializable, ApiModel {

    /**
     * Each JSON key matches its property name, so renaming a property keeps the old key only while
     * its annotation is left as it is.
     */
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("altPhoneNumber")
    var altPhoneNumber: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("weekdays")
    var weekdays: String? = null

    @SerializedName("weekdayHours")
    var weekdayHours: String? = null

    @SerializedName("weekends")
    var weekends: String? = null

    @SerializedName("weekendHours")
    var weekendHours: String? = null
}
