/*
 * Gson model holding optInDate and sysOfferId as nullable raw strings, with no date parsing.
 */
package o

import com.google.gson.annotations.SerializedName

class OfferOptIn {
    @SerializedName("optInDate")
    var optInDate: String? = null

    @SerializedName("sysOfferId")
    var sysOfferId: String? = null
}
