/*
 * Converts Date values to and from JSON strings for Gson, in the ISO UTC text format from
 * DateHelper with the time zone forced to GMT. Both directions catch any exception, log it through
 * ErrorLogger and return null, so unparsable input gives a null Date and a failed format gives a
 * null element instead of a thrown error.
 */
package app

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.lang.reflect.Type
import java.util.Date
import common.ErrorLogger

class DateTypeAdapter :
    JsonDeserializer<Date?>, JsonSerializer<Date?> {
    override fun deserialize(element: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        var date: Date? = null
        try {
            // A new formatter is built on every call, so no formatter instance is shared between
            // calls.
            date = dateFormat().parse(element.getAsString())
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
        return date
    }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        var element: JsonElement? = null
        try {
            // A null Date skips formatting and returns a null element.
            if (src != null) {
                // The formatted text is written by a fresh Gson as a quoted JSON string, then
                // parsed back so the result is a JsonElement holding that string.
                element = JsonParser.parseString(
                    GsonInstrumentation.toJson(
                        Gson(),
                        dateFormat().format(src)
                    )
                )
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
        return element
    }

    /** ISO 8601 UTC text, as DateHelper writes it; read in GMT. */
    private fun dateFormat() = common.DateHelper.isoUtcFormat().apply { timeZone = java.util.TimeZone.getTimeZone("GMT") }
}
