/*
 * Converts OrderPickupData to and from JSON, mapping the keys defaultDriveThruBeaconIds and
 * defaultInStoreBeaconIds onto the two list properties. parse steps through the object's keys and
 * lets parseField read each array element by element as strings. serialize writes each non-null
 * list back under the same key. The two branches in parseField and in serialize differ only in key
 * and property.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class-name suffix.
class `OrderPickupData$$JsonObjectMapper` : JsonMapper<OrderPickupData>() {

    override fun parse(jp: JsonParser?): OrderPickupData? {
        val instance = OrderPickupData()
        if (jp!!.currentToken == null) {
            jp.nextToken()
        }
        // Returning here, before any key is read, gives the caller no instance at all rather than
        // one with both lists null.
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

    override fun parseField(instance: OrderPickupData?, fieldName: String?, jp: JsonParser?) {

        when (fieldName) {
            "defaultDriveThruBeaconIds" -> {
                if (jp!!.currentToken === JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {

                        // Each element is read as text: a string stays as it is, a number such as
                        // 12 becomes "12", and a JSON null becomes a null entry.
                        val item = jp.getValueAsString(null)
                        collection.add(item)

                    }
                    instance!!.driveThruBeaconIds = collection
                } else {
                    // A JSON null, a string or an object under this key leaves the property null
                    // rather than an empty list; an object's contents are then skipped by parse.
                    instance!!.driveThruBeaconIds = null
                }
            }

            "defaultInStoreBeaconIds" -> {
                if (jp!!.currentToken === JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {

                        val item = jp.getValueAsString(null)
                        collection.add(item)

                    }
                    instance!!.inStoreBeaconIds = collection
                } else {
                    instance!!.inStoreBeaconIds = null
                }
            }

        }
    }

    override fun serialize(`object`: OrderPickupData?, jgen: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jgen!!.writeStartObject()
        }
        // A key is written only for a non-null list, and null entries are dropped, so ["a", null]
        // writes ["a"] and an empty list writes [].
        val collection1 = `object`!!.driveThruBeaconIds
        if (collection1 != null) {
            jgen!!.writeFieldName("defaultDriveThruBeaconIds")
            jgen.writeStartArray()
            for (value in collection1) {
                if (value != null) {

                    jgen.writeString(value)
                }
            }
            jgen.writeEndArray()
        }
        val collection2 = `object`.inStoreBeaconIds
        if (collection2 != null) {
            jgen!!.writeFieldName("defaultInStoreBeaconIds")
            jgen.writeStartArray()
            for (value in collection2) {
                if (value != null) {

                    jgen.writeString(value)
                }
            }
            jgen.writeEndArray()
        }
        if (writeStartAndEndObject) {
            jgen!!.writeEndObject()
        }
    }

}
