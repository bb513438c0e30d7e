/*
 * Serializable version record mapped by Gson; only code and link are publicly readable, and no
 * code in the class assigns any field.
 */
package app

import com.google.gson.annotations.SerializedName

import common.DataModel
import java.io.Serializable

class VersionInfo : Serializable, DataModel {
    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("link")
    var link: String? = null
        private set

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("version")
    private var version: String? = null
}
