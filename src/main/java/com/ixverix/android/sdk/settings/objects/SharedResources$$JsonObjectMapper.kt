/*
 * Converts SharedResources to and from JSON with Jackson's streaming API under LoganSquare's
 * JsonMapper contract. parse walks the object's fields. parseField hands each "data" element to
 * the Resource mapper in the companion object and reads "paging" as text. serialize writes "data"
 * and then "paging", each only when it is non-null, so a parse and serialize round trip drops
 * explicit nulls.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// The class name follows LoganSquare's convention, which looks mappers up by name.
class `SharedResources$$JsonObjectMapper` : JsonMapper<SharedResources>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SharedResources? {
        val obj = SharedResources()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(obj, fieldName, jsonParser)
            // Needed when a field's value is an object or array that parseField did not read, such
            // as an object under "paging" or under an unknown field name.
            jsonParser.skipChildren()
        }

        return obj
    }


    @Throws(IOException::class)
    override fun parseField(obj: SharedResources, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val tempList = ArrayList<SharedResources.Resource>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // A non-object element is parsed to null and kept, so the list can hold null
                    // entries.
                    tempList.add(resourceMapper.parse(jsonParser))
                }
                obj.data = tempList
            } else {
                obj.data = null
            }
        } else if ("paging" == fieldName) {
            // Only a scalar survives here. "paging": {"next": "x"} gives null, and the
            // skipChildren in parse then moves past the whole object.
            obj.paging = jsonParser.getValueAsString(null)
        }
    }


    @Throws(IOException::class)
    override fun serialize(obj: SharedResources, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        val stringList = obj.data
        if (stringList != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (stringListItem in stringList) {
                if (stringListItem != null) {
                    // Null entries are skipped rather than written as JSON null.
                    resourceMapper.serialize(stringListItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (obj.paging != null) {
            jsonGenerator.writeStringField("paging", obj.paging)
        }

        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val resourceMapper = LoganSquare.mapperFor(SharedResources.Resource::class.java)
    }

}
