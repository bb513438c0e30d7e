/*
 * Serializable link entry with Gson-mapped fields; HppUtils matches rel against a language to pick
 * a link's pageId.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HppLink(
    @SerializedName("pageId")
    var pageId: String? = null,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("rel")
    var rel: String? = null,
    @SerializedName("method")
    var method: String? = null,
    @SerializedName("version")
    var version: String? = null
) : Serializable
