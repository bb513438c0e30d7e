/*
 * Converts RewardModifiers to and from JSON, reading "paging" as text and "data" as an array whose
 * elements go through the shared RewardModifiersData mapper. parse walks every key and passes its
 * value token to parseField; a key it does not handle falls through, and any nested value under it
 * is skipped. serialize writes paging before data and leaves out either when null, so an instance
 * with both null writes {} when wrapped.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class-name suffix.
class `RewardModifiers$$JsonObjectMapper` : JsonMapper<RewardModifiers>() {

    override fun parse(jp: JsonParser?): RewardModifiers? {
        val instance = RewardModifiers()
        if (jp!!.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass starts on a key name and the loop stops at the object's closing brace, so for
        // {} the body never runs and an instance with both fields null is returned.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: RewardModifiers?, fieldName: String?, jp: JsonParser?) {

        when (fieldName) {
            "paging" -> {

                instance!!.paging = jp!!.getValueAsString(null)
            }

            "data" -> {
                // An empty array gives an empty list, while a JSON null or any other non-array
                // value sets the list to null.
                if (jp!!.currentToken === JsonToken.START_ARRAY) {
                    val collection = ArrayList<RewardModifiersData>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {

                        val item = rewardModifiersDataMapper.parse(jp)
                        collection.add(item)

                    }
                    instance!!.rewardModifiersData = collection
                } else {
                    instance!!.rewardModifiersData = null
                }
            }

        }
    }

    override fun serialize(`object`: RewardModifiers?, jgen: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jgen!!.writeStartObject()
        }
        if (`object`!!.paging != null) {
            jgen!!.writeStringField("paging", `object`.paging)
        }

        val collection = `object`.rewardModifiersData
        if (collection != null) {
            jgen!!.writeFieldName("data")
            jgen.writeStartArray()
            for (value in collection) {
                if (value != null) {
                    // Passing true makes each entry its own JSON object inside the array.
                    rewardModifiersDataMapper.serialize(value, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (writeStartAndEndObject) {
            jgen!!.writeEndObject()
        }
    }

    private companion object {

        val rewardModifiersDataMapper = LoganSquare.mapperFor(RewardModifiersData::class.java)
    }

}
