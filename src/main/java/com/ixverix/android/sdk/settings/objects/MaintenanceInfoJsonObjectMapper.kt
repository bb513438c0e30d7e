/*
 * Converts MaintenanceInfo to and from a JSON object whose only handled key is "data", an array of
 * MaintenanceData objects. parse walks the keys and calls parseField, which hands each array
 * element to the shared MaintenanceData mapper; serialize writes the list back through that same
 * mapper.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class-name suffix.
class `MaintenanceInfo$$JsonObjectMapper` : JsonMapper<MaintenanceInfo>() {

    override fun parse(jp: JsonParser?): MaintenanceInfo? {
        val instance = MaintenanceInfo()
        if (jp!!.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MaintenanceInfo?, fieldName: String?, jp: JsonParser?) {

        when (fieldName) {
            "data" -> {
                // Any value other than an array, including JSON null or an object, sets the list
                // to null, while an empty array gives an empty list.
                if (jp!!.currentToken === JsonToken.START_ARRAY) {
                    val collection = ArrayList<MaintenanceData>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {

                        // The nested mapper starts on the element's own token and, for an element
                        // that is not an object, returns null, so [{...}, 7] yields a two-entry
                        // list whose second entry is null.
                        val item = maintenanceDataMapper.parse(jp)
                        collection.add(item)

                    }
                    instance!!.maintenanceData = collection
                } else {
                    instance!!.maintenanceData = null
                }
            }

        }
    }

    override fun serialize(`object`: MaintenanceInfo?, jgen: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jgen!!.writeStartObject()
        }
        val collection = `object`!!.maintenanceData
        if (collection != null) {
            jgen!!.writeFieldName("data")
            jgen.writeStartArray()
            // Null entries are skipped, so a three-entry list with one null writes a two-element
            // array; a null list leaves the "data" key out entirely.
            for (value in collection) {
                if (value != null) {
                    maintenanceDataMapper.serialize(value, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (writeStartAndEndObject) {
            jgen!!.writeEndObject()
        }
    }

    private companion object {

        /**
         * Looked up once when the companion initializes and then shared by every call of this
         * mapper.
         */
        val maintenanceDataMapper = LoganSquare.mapperFor(MaintenanceData::class.java)
    }

}
