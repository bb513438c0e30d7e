/*
 * Holds one link entry as four nullable strings. The Gson names equal the keys its LoganSquare
 * mapper uses, so both libraries read the same JSON shape.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import o.SettingsLink

class AppSettingsLinksData : SettingsLink, Serializable {

    @SerializedName("code")
    override var code: String? = null
    @SerializedName("description")
    override var description: String? = null
    @SerializedName("link")
    override var link: String? = null
    @SerializedName("version")
    override var version: String? = null
}
