package com.raltetia.core.utilities

import android.graphics.Typeface
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import retrofit2.HttpException

/**
 * Map keys under which partner, plugin and execute ids are passed around.
 */
object Utils {

    const val PARTNER_ID_KEY = "PARTNER_ID"
    const val PLUGIN_ID_KEY = "PLUGIN_ID"
    const val EXECUTE_ID_KEY = "EXECUTE_ID"

    /** Uppercase the first character of a string */
    fun String.safeCapitalize(): String {
        return if (isNotEmpty()) {
            this[0].let {
                // Only a lowercase first character is changed: "abc" becomes "Abc". A fixed
                // English locale avoids locale-specific case rules such as Turkish dotted i.
                if (it.isLowerCase()) it.titlecase(Locale.ENGLISH)
                else it.toString()
            } +
                this.substring(1)
        } else {
            this
        }
    }

    fun Throwable.toDiagnosticsString(): String {
        return if (this is HttpException) {
            val errorCode = this.code()
            val message = this.message()
            // OkHttp's errorBody can be read only once, so this consumes it. It is null when there
            // is no response.
            val body = this.response()?.errorBody()?.string()
            "ErrorCode: $errorCode, Message: $message, Body: $body"
        } else {
            val stackTrace = this.stackTrace.contentToString()
            "$this, Stacktrace: $stackTrace"
        }
    }

    /** Date format used for Rokt Api DateTime strings, in UTC */
    fun getRoktDateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
            // The literal 'Z' is only correct because the zone is forced to UTC. A new instance is
            // made on each call because SimpleDateFormat is not thread-safe.
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Returns whether a font family is installed on the device.
     */
    fun isFontFamilyAvailableInSystem(fontFamily: String): Boolean {
        val typeface = android.graphics.Typeface.create(fontFamily.lowercase(Locale.ENGLISH), android.graphics.Typeface.NORMAL)
        // Relies on create falling back to DEFAULT when the family name is unknown.
        return typeface != android.graphics.Typeface.DEFAULT
    }

    fun parseColor(color: String): Int {
        // The empty check must come before reading color[0].
        if (color.isEmpty() || color[0] != '#') {
            throw IllegalArgumentException("Invalid hex color format: $color")
        }
        val hex = color.substring(1)
        val argb = when (hex.length) {
            8 -> {
                // AARRGGBB
                hex
            }

            6 -> {
                // RRGGBB (opaque alpha)
                "ff$hex"
            }

            4 -> {
                // ARGB shorthand: expand each char to two
                val expanded = hex.map { c -> "$c$c" }.joinToString("")
                expanded
            }

            3 -> {
                // RGB shorthand: expand to RRGGBB then prepend alpha
                val expanded = hex.map { c -> "$c$c" }.joinToString("")
                "ff$expanded"
            }

            else -> throw IllegalArgumentException("Invalid hex color length: ${hex.length}")
        }
        // Parsed as Long because "ff......" overflows Int. toInt keeps the low 32 bits, so
        // "#ff0000" gives -65536. Non-hex characters throw NumberFormatException.
        return argb.toLong(16).toInt()
    }

    /**
     * Computes the hash of the current map.
     * @return A hash string representing the map contents.
     */
    fun computeHash(map: Map<String, String>): String {
        // Sorting by key makes the hash independent of map iteration order.
        val sortedEntries = map.entries.sortedBy { it.key }
        val input = sortedEntries.joinToString("") { "${it.key}:${it.value}" }
        val bytes = MessageDigest.getInstance("SHA-256")
            .digest(input.toByteArray(Charsets.UTF_8))
        // Gives 64 lowercase hex characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Removes non-ASCII characters from string.
     */
    @Throws(IOException::class)
    fun stripNonAscii(text: String): String = text.filter { it.code in 0..127 }
}
