/*
 * Reads and writes one AppSettingsLinksData as a flat JSON object of four string keys. parse
 * checks for an object and loops over its fields, parseField copies each known key's text into the
 * matching property, and serialize writes back only the non-null ones. The AppSettingsLinks mapper
 * reaches it through LoganSquare.mapperFor for every element of its "data" array.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `AppSettingsLinksData$$JsonObjectMapper` : JsonMapper<AppSettingsLinksData>() {

    override fun parse(parser: JsonParser): AppSettingsLinksData? {
        val instance = AppSettingsLinksData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // JSON null or any non-object returns null. This is how a bad array element becomes a
            // null list entry for the calling mapper.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips a nested object or array, whether it sits under an unknown key or under one of
            // the four keys; in the latter case the value has already been read as null.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AppSettingsLinksData, fieldName: String?, parser: JsonParser) {
        if ("code" == fieldName) {
            // getValueAsString(null) turns numbers and booleans into their text, so "version": 3
            // is stored as "3", while JSON null gives null.
            instance.code = parser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = parser.getValueAsString(null)
        } else if ("link" == fieldName) {
            instance.link = parser.getValueAsString(null)
        } else if ("version" == fieldName) {
            instance.version = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: AppSettingsLinksData,
        generator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null property is left out rather than written as JSON null, and parse restores a
        // missing key as null.
        if (`object`.code != null) {
            generator.writeStringField("code", `object`.code)
        }
        if (`object`.description != null) {
            generator.writeStringField("description", `object`.description)
        }
        if (`object`.link != null) {
            generator.writeStringField("link", `object`.link)
        }
        if (`object`.version != null) {
            generator.writeStringField("version", `object`.version)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
