/*
 * Converts AppSettingsLinks to and from JSON as a LoganSquare JsonMapper, using Jackson's
 * streaming parser and generator. parse walks the top-level object field by field and hands each
 * value to parseField. parseField fills the "data" list by passing every array element to the
 * AppSettingsLinksData mapper, and copies "paging" as text. serialize writes the same two keys
 * back, again passing each list element to that mapper.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppSettingsLinks$$JsonObjectMapper` : JsonMapper<AppSettingsLinks>() {

    /**
     * Looked up once when this mapper is built, then reused for every element in both parse and
     * serialize.
     */
    private val appSettingsLinksDataMapper = LoganSquare.mapperFor(AppSettingsLinksData::class.java)

    override fun parse(parser: JsonParser): AppSettingsLinks? {
        val instance = AppSettingsLinks()
        // A null current token means nothing has been read yet, so the parser steps onto the first
        // token before checking for an object.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // Any input that is not an object yields null. skipChildren steps over a whole array,
            // so the parser is left on the last token of that value.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips a nested object or array under an unknown key, so the next nextToken lands on
            // a field name. After a scalar, or after the handled "data" array, it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AppSettingsLinks, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection_instance = java.util.ArrayList<AppSettingsLinksData>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object comes back from the element mapper as null
                    // and is still added, so the list can hold nulls.
                    collection_instance.add(appSettingsLinksDataMapper.parse(parser))
                }
                instance.setItems(collection_instance)
            } else {
                // Any non-array value, including JSON null, leaves the list null, and serialize
                // then omits "data" just as if the key were missing.
                instance.setItems(null)
            }
        } else if ("paging" == fieldName) {
            // JSON null or a nested value gives null here, and a repeated "paging" key keeps the
            // last value.
            instance.paging = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: AppSettingsLinks,
        generator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            // When writeStartAndEnd is false, the caller must already have opened an object, and
            // these fields are added into it.
            generator.writeStartObject()
        }
        val links = `object`.getItems()
        if (links != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (link in links) {
                // Null entries are dropped, so a list of [a, null, b] is written as a two-element
                // array.
                if (link != null) {
                    appSettingsLinksDataMapper.serialize(
                        link, generator, true
                    )
                }
            }
            generator.writeEndArray()
        }
        if (`object`.paging != null) {
            generator.writeStringField("paging", `object`.paging)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
