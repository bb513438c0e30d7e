/*
 * Maps the JSON strings "banner" and "modal" to enum constants; Gson yields null for any other
 * string.
 */
package app

import com.google.gson.annotations.SerializedName

enum class DisplayStyle {
    @SerializedName("banner")
    Banner,

    @SerializedName("modal")
    Modal

}
