/*
 * Reads and writes one ContactInfoData as a flat JSON object of nine string keys. These cover
 * phone numbers, email, description, type, and the weekday and weekend days and hours. parse
 * confirms the value is an object, then loops over its fields, passing each to parseField, which
 * copies a known key's value as text into the matching property and ignores all other keys.
 * serialize writes the non-null properties back under the same keys, wrapping them in braces only
 * when asked. The ContactInfo mapper calls parse and serialize once per element of its "data"
 * array.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ContactInfoData$$JsonObjectMapper` : JsonMapper<ContactInfoData>() {

    override fun parse(parser: JsonParser): ContactInfoData? {
        // A fresh instance is created even when the input turns out not to be an object; in that
        // case it is discarded and null is returned.
        val instance = ContactInfoData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // JSON null or any non-object returns null. An array value is skipped first, leaving
            // the parser on its last token.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips a nested object or array under any key, whether read or not, so the loop
            // resumes at the next field name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ContactInfoData, fieldName: String?, parser: JsonParser) {
        if ("altPhoneNumber" == fieldName) {
            // Values are read as text: a number such as "weekdays": 5 becomes "5", JSON null or a
            // nested value gives null, and a repeated key keeps the last value.
            instance.altPhoneNumber = parser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = parser.getValueAsString(null)
        } else if ("email" == fieldName) {
            instance.email = parser.getValueAsString(null)
        } else if ("phoneNumber" == fieldName) {
            instance.phoneNumber = parser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = parser.getValueAsString(null)
        } else if ("weekdayHours" == fieldName) {
            instance.weekdayHours = parser.getValueAsString(null)
        } else if ("weekdays" == fieldName) {
            instance.weekdays = parser.getValueAsString(null)
        } else if ("weekendHours" == fieldName) {
            instance.weekendHours = parser.getValueAsString(null)
        } else if ("weekends" == fieldName) {
            instance.weekends = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: ContactInfoData,
        generator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the caller must already have opened an object, and these
        // fields are added into it.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are omitted instead of written as JSON null. parse treats a missing key
        // the same way, so a round trip keeps them null.
        if (`object`.altPhoneNumber != null) {
            generator.writeStringField("altPhoneNumber", `object`.altPhoneNumber)
        }
        if (`object`.description != null) {
            generator.writeStringField("description", `object`.description)
        }
        if (`object`.email != null) {
            generator.writeStringField("email", `object`.email)
        }
        if (`object`.phoneNumber != null) {
            generator.writeStringField("phoneNumber", `object`.phoneNumber)
        }
        if (`object`.type != null) {
            generator.writeStringField("type", `object`.type)
        }
        if (`object`.weekdayHours != null) {
            generator.writeStringField("weekdayHours", `object`.weekdayHours)
        }
        if (`object`.weekdays != null) {
            generator.writeStringField("weekdays", `object`.weekdays)
        }
        if (`object`.weekendHours != null) {
            generator.writeStringField("weekendHours", `object`.weekendHours)
        }
        if (`object`.weekends != null) {
            generator.writeStringField("weekends", `object`.weekends)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
