/*
 * Gson adapter that turns Date values into strings and back in the ISO UTC format, with the time
 * zone fixed to GMT. deserialize and serialize delegate to parseDate and formatDate. A failure is
 * logged and gives null rather than aborting Gson, and a null Date serializes to null.
 */
package o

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
import common.ExceptionLogger

class DateTypeAdapter : JsonDeserializer<Date?>, JsonSerializer<Date?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        return parseDate(json, typeOfT, context)
    }

    override fun serialize(src: Date?, typeOfT: Type, context: JsonSerializationContext): JsonElement? {
        return formatDate(src, typeOfT, context)
    }

    fun parseDate(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        return try {
            // A fresh formatter is built on every call. asString throws for JSON objects and
            // arrays, and the catch below handles that.
            dateFormatter().parse(json.asString)
        } catch (e: Exception) {
            ExceptionLogger.logException(e)
            null
        }
    }

    fun formatDate(src: Date?, typeOfT: Type?, context: JsonSerializationContext?): JsonElement? {
        return src?.let {
            try {
                // The formatted text is serialized by Gson into a quoted JSON string and reparsed
                // to get a JsonPrimitive. This return exits formatDate directly from inside let.
                return JsonParser.parseString(GsonInstrumentation.toJson(Gson(), dateFormatter().format(it)))
            } catch (e: Exception) {
                ExceptionLogger.logException(e)
                null
            }
        }
    }

    // The ISO UTC format the service sends, read and written in GMT.
    private fun dateFormatter() = common.DateHelper.isoUtcFormat().apply { timeZone = java.util.TimeZone.getTimeZone("GMT") }
}
