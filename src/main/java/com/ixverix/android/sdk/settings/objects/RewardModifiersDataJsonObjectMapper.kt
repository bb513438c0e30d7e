/*
 * Converts RewardModifiersData to and from a JSON object with the keys isExclude, menuIds and
 * modifierId. parse walks the object's keys and passes each value token to parseField; serialize
 * always writes isExclude and adds the other two only when they are non-null. A written object
 * therefore reads back with the same flag, while a null menuIds or modifierId stays absent and
 * reads back as null.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class-name suffix.
class `RewardModifiersData$$JsonObjectMapper` : JsonMapper<RewardModifiersData>() {

    override fun parse(jp: JsonParser?): RewardModifiersData? {
        val instance = RewardModifiersData()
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

    override fun parseField(instance: RewardModifiersData?, fieldName: String?, jp: JsonParser?) {

        when (fieldName) {
            "isExclude" -> {

                // Jackson's conversion gives true for true, false for false, 0 gives false and
                // other integers true, and a JSON null gives false, so an explicit null replaces
                // the default of true.
                instance!!.isExclude = jp!!.valueAsBoolean
            }

            "menuIds" -> {
                if (jp!!.currentToken === JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {

                        // Non-string scalars become their text, so 42 becomes "42", and a JSON
                        // null becomes a null entry.
                        val item = jp.getValueAsString(null)
                        collection.add(item)

                    }
                    instance!!.menuIds = collection
                } else {
                    instance!!.menuIds = null
                }
            }

            "modifierId" -> {

                instance!!.modifierId = jp!!.getValueAsString(null)
            }

        }
    }

    override fun serialize(`object`: RewardModifiersData?, jgen: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jgen!!.writeStartObject()
        }
        // Written unconditionally and first, since the property is non-nullable and always has a
        // value.
        jgen!!.writeBooleanField("isExclude", `object`!!.isExclude)

        val collection2 = `object`.menuIds
        if (collection2 != null) {
            jgen.writeFieldName("menuIds")
            jgen.writeStartArray()
            for (value in collection2) {
                if (value != null) {

                    jgen.writeString(value)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.modifierId != null) {
            jgen.writeStringField("modifierId", `object`.modifierId)
        }

        if (writeStartAndEndObject) {
            jgen.writeEndObject()
        }
    }

}
