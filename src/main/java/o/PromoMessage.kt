/*
 * Gson model of a promotional message: each field takes the value of the JSON key in its
 * SerializedName annotation and stays null when that key is absent.
 */
package o

import com.ixverix.android.sdk.data.Image
import com.google.gson.annotations.SerializedName

class PromoMessage {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("header")
    var header: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("lang")
    var lang: String? = null

    @SerializedName("userType")
    var userType: String? = null

    @SerializedName("link")
    var link: String? = null
    @SerializedName("animationUrl")
    var animationUrl: String? = null

    /**
     * images becomes a list of the SDK's Image objects, and stays null rather than empty when the
     * key is missing.
     */
    @SerializedName("images")
    var images: List<Image>? = null

    @SerializedName("build")
    var build: String? = null

    @SerializedName("button")
    var button: String? = null
}
