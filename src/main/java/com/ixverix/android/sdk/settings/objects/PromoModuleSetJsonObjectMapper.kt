/*
 * Converts PromoModuleSet to and from JSON with two handled keys: "data", an array passed element
 * by element to the shared PromoModule mapper, and "paging", read as text. parse walks the keys in
 * any order and calls parseField for each one; serialize writes the list first, then paging,
 * leaving out whichever is null.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class-name suffix.
class `PromoModuleSet$$JsonObjectMapper` : JsonMapper<PromoModuleSet>() {

    override fun parse(jp: JsonParser?): PromoModuleSet? {
        val instance = PromoModuleSet()
        if (jp!!.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves from the key name to its value, so parseField sees the value's first token;
            // for an array that token is the opening bracket.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PromoModuleSet?, fieldName: String?, jp: JsonParser?) {

        when (fieldName) {
            "data" -> {
                if (jp!!.currentToken === JsonToken.START_ARRAY) {
                    val collection = ArrayList<PromoModule>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {

                        // The parser is on the element's opening brace; the nested mapper consumes
                        // it through the closing brace, so the next step lands on the next element
                        // or on the closing bracket.
                        val item = promoModuleMapper.parse(jp)
                        collection.add(item)

                    }
                    instance!!.data = collection
                } else {
                    instance!!.data = null
                }
            }

            "paging" -> {

                // A string gives its text, a number its digits as text, and a JSON null gives
                // null; an object here also gives null, and parse then skips its contents.
                instance!!.paging = jp!!.getValueAsString(null)
            }

        }
    }

    override fun serialize(`object`: PromoModuleSet?, jgen: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jgen!!.writeStartObject()
        }
        val collection = `object`!!.data
        if (collection != null) {
            jgen!!.writeFieldName("data")
            jgen.writeStartArray()
            for (value in collection) {
                if (value != null) {
                    promoModuleMapper.serialize(value, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.paging != null) {
            jgen!!.writeStringField("paging", `object`.paging)
        }

        if (writeStartAndEndObject) {
            jgen!!.writeEndObject()
        }
    }

    private companion object {

        /**
         * Looked up once when the companion initializes and reused by parse and serialize.
         */
        val promoModuleMapper = LoganSquare.mapperFor(PromoModule::class.java)
    }

}
