/*
 * Reading uses UUID.fromString, which throws IllegalArgumentException on malformed text; writing
 * emits toString's hyphenated form.
 */
package au.com.melmeren.point.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/**
 * Moshi adapter adding support for [UUID]
 */
internal object UuidAdapter {
    @FromJson
    fun fromJson(value: String): UUID = UUID.fromString(value)

    @ToJson
    fun toJson(uuid: UUID): String = uuid.toString()
}
