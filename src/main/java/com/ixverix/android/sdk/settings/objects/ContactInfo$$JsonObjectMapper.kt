/*
 * Converts ContactInfo to and from a JSON object whose "data" array holds contact records and
 * whose "paging" key is kept as text. parse loops over the top-level fields, and parseField builds
 * the list by handing each array element to the ContactInfoData mapper. serialize mirrors this,
 * writing the array through the same mapper. The flow matches the AppSettingsLinks mapper, except
 * that the list is stored straight into the contactInfoData property.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `ContactInfo$$JsonObjectMapper` : JsonMapper<ContactInfo>() {

    private val contactInfoDataMapper = LoganSquare.mapperFor(ContactInfoData::class.java)

    override fun parse(parser: JsonParser): ContactInfo? {
        val instance = ContactInfo()
        // Advances onto the first token when the parser has not been read yet.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips a nested value left unread under an unknown key, so the next token is either
            // the next field name or the closing brace.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ContactInfo, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection_instance = java.util.ArrayList<ContactInfoData>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element mapper call starts on that element's first token and ends on
                    // its last, so the next nextToken moves to the following element or to
                    // END_ARRAY. Non-object elements are stored as null.
                    collection_instance.add(contactInfoDataMapper.parse(parser))
                }
                instance.contactInfoData = collection_instance
            } else {
                // Non-array data, including JSON null, leaves the list null, so serialize omits
                // the key.
                instance.contactInfoData = null
            }
        } else if ("paging" == fieldName) {
            instance.paging = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ContactInfo,
        generator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val lists_contactInfoData = `object`.contactInfoData
        if (lists_contactInfoData != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (item_contactInfoData in lists_contactInfoData) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (item_contactInfoData != null) {
                    contactInfoDataMapper.serialize(item_contactInfoData, generator, true)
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
