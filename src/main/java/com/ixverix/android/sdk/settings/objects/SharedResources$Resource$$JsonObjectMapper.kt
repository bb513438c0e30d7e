/*
 * Converts one SharedResources.Resource, a pair of key and value strings, to and from JSON for the
 * SharedResources mapper. parse checks for an object and loops over its fields. parseField keeps
 * "key" and "value" and ignores any other name, and serialize writes the non-null ones in that
 * order.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// The class name follows LoganSquare's convention, which looks mappers up by name.
class `SharedResources$Resource$$JsonObjectMapper` : JsonMapper<SharedResources.Resource>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SharedResources.Resource? {
        val obj = SharedResources.Resource()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // A non-object value is skipped and gives null, which the caller then stores as a null
        // list entry.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(obj, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return obj
    }


    @Throws(IOException::class)
    override fun parseField(obj: SharedResources.Resource, fieldName: String?, jsonParser: JsonParser) {
        if ("key" == fieldName) {
            // A numeric key such as 7 is stored as "7". JSON null, objects and arrays store null.
            obj.key = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            obj.value = jsonParser.getValueAsString(null)
        }
    }


    @Throws(IOException::class)
    override fun serialize(obj: SharedResources.Resource, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        // Null fields are omitted rather than written as JSON null.
        if (obj.key != null) {
            jsonGenerator.writeStringField("key", obj.key)
        }

        if (obj.value != null) {
            jsonGenerator.writeStringField("value", obj.value)
        }

        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

}
