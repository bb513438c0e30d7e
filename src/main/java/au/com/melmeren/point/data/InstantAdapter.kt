/*
 * Converts Instant values to and from JSON strings: reading parses through DateTimeParser and
 * converts the result, writing uses Instant.toString.
 */
package au.com.melmeren.point.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import common.DateTimeParser
import org.threeten.bp.Instant

internal object InstantAdapter {
    @FromJson
    fun fromJson(value: String): Instant = DateTimeParser.parse(value).toInstant()

    @ToJson
    fun toJson(instant: Instant): String = instant.toString()
}
