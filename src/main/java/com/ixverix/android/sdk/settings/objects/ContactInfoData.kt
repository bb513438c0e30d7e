/*
 * Holds one customer contact as nine nullable strings, including the day and hour ranges, which
 * stay as text with no parsing or checks. Each Gson name equals the key the LoganSquare mapper
 * uses, so either library reads the same JSON.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import o.CustomerServiceContact

class ContactInfoData : Serializable, CustomerServiceContact {

    @SerializedName("altPhoneNumber")
    override var altPhoneNumber: String? = null
    @SerializedName("description")
    override var description: String? = null
    @SerializedName("email")
    override var email: String? = null
    @SerializedName("phoneNumber")
    override var phoneNumber: String? = null
    @SerializedName("type")
    override var type: String? = null
    @SerializedName("weekdayHours")
    override var weekdayHours: String? = null
    @SerializedName("weekdays")
    override var weekdays: String? = null
    @SerializedName("weekendHours")
    override var weekendHours: String? = null
    @SerializedName("weekends")
    override var weekends: String? = null
}
