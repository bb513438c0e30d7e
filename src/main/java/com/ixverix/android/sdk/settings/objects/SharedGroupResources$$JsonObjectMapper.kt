/*
 * Converts SharedGroupResources to and from JSON with Jackson's streaming parser and generator
 * under LoganSquare's JsonMapper contract. parse walks the object field by field and passes each
 * value to parseField. parseField hands every "data" element to the GroupResource mapper kept in
 * the companion object, and that mapper in turn drives the ItemResource mapper. serialize writes
 * the same shape back and leaves out nulls.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// The class name follows LoganSquare's convention, which looks mappers up by name.
class `SharedGroupResources$$JsonObjectMapper` : JsonMapper<SharedGroupResources>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SharedGroupResources? {
        val obj = SharedGroupResources()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Anything but an object, such as an array or a bare string, is skipped whole and yields
        // null instead of an empty object.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(obj, fieldName, jsonParser)
            // Skips a nested value that parseField ignored, such as an object under an unknown
            // field name. After a parsed array the parser already sits on END_ARRAY, so this call
            // does not move it.
            jsonParser.skipChildren()
        }

        return obj
    }


    @Throws(IOException::class)
    override fun parseField(obj: SharedGroupResources, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val tempList = ArrayList<SharedGroupResources.GroupResource>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object comes back null and is still added, so [{},
                    // 5] gives two entries, the second null.
                    tempList.add(groupResourceMapper.parse(jsonParser))
                }
                obj.data = tempList
            } else {
                obj.data = null
            }
        }
    }


    @Throws(IOException::class)
    override fun serialize(obj: SharedGroupResources, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        val stringList = obj.data
        if (stringList != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (stringListItem in stringList) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (stringListItem != null) {
                    groupResourceMapper.serialize(stringListItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val groupResourceMapper = LoganSquare.mapperFor(SharedGroupResources.GroupResource::class.java)
    }

}
