/*
 * Converts URL to and from JSON strings; reading constructs a java.net.URL, throwing
 * MalformedURLException on unparseable text, and writing uses toString.
 */
package au.com.melmeren.point.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.MalformedURLException
import java.net.URL

internal object UrlAdapter {
    @FromJson
    @Throws(MalformedURLException::class)
    fun fromJson(stringUrl: String): URL {
        return URL(stringUrl)
    }

    @ToJson
    fun toJson(url: URL): String {
        return url.toString()
    }
}
