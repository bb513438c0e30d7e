/*
 * Converts one SharedGroupResources.GroupResource to and from JSON. The SharedGroupResources
 * mapper calls it for each "data" element, and it calls the ItemResource mapper for each "items"
 * element. parse and parseField read the group name and the item list from the token stream.
 * serialize writes them back in that order and omits any field that is null.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// The class name follows LoganSquare's convention, which looks mappers up by name.
class `SharedGroupResources$GroupResource$$JsonObjectMapper` : JsonMapper<SharedGroupResources.GroupResource>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SharedGroupResources.GroupResource? {
        val obj = SharedGroupResources.GroupResource()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Returning null here is how a non-object array element ends up as a null entry in the
        // caller's list.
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
    override fun parseField(obj: SharedGroupResources.GroupResource, fieldName: String?, jsonParser: JsonParser) {
        if ("groupName" == fieldName) {
            // getValueAsString(null) turns scalars into text, so "groupName": 5 becomes "5". JSON
            // null, objects and arrays give null, and the skipChildren in parse then skips an
            // object or array value.
            obj.groupName = jsonParser.getValueAsString(null)
        } else if ("items" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val tempList = ArrayList<SharedGroupResources.ItemResource>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    tempList.add(itemResourceMapper.parse(jsonParser))
                }
                obj.items = tempList
            } else {
                // Any non-array value, JSON null included, sets items to null, so a scalar here is
                // not treated as an error.
                obj.items = null
            }
        }
    }


    @Throws(IOException::class)
    override fun serialize(obj: SharedGroupResources.GroupResource, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        if (obj.groupName != null) {
            jsonGenerator.writeStringField("groupName", obj.groupName)
        }

        val stringList = obj.items
        if (stringList != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()
            for (stringListItem in stringList) {
                if (stringListItem != null) {
                    // Passing true makes each item write its own braces, because this call opened
                    // none for it.
                    itemResourceMapper.serialize(stringListItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val itemResourceMapper = LoganSquare.mapperFor(SharedGroupResources.ItemResource::class.java)
    }

}
