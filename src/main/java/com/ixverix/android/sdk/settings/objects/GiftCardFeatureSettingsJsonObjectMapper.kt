/*
 * Reads and writes GiftCardFeatureSettings as a flat JSON object through Jackson streaming calls.
 * parse moves the parser onto the object and hands each key, with the parser on its value, to
 * parseField, which sets the matching amount. serialize writes each non-null amount as a number
 * field under the same key, so a written object reads back with the same values.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class-name suffix.
class `GiftCardFeatureSettings$$JsonObjectMapper` : JsonMapper<GiftCardFeatureSettings>() {

    override fun parse(jp: JsonParser?): GiftCardFeatureSettings? {
        val instance = GiftCardFeatureSettings()
        // A fresh parser has no current token yet, so one step is needed to reach the opening
        // brace; a parser already on a value is left where it is.
        if (jp!!.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            // Input that is not an object, such as an array or a bare number, yields no instance,
            // and an array is skipped through its closing bracket so the caller's parser stays in
            // step.
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Passes over any nested object or array under a key parseField ignores, so the next
            // step lands on the following key; keys match by name, so order does not matter and a
            // repeated key overwrites the earlier value.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: GiftCardFeatureSettings?, fieldName: String?, jp: JsonParser?) {

        when (fieldName) {
            "autoReloadMaximumAmount" -> {

                // A JSON null gives null; otherwise Jackson converts the token, so 25 or "25"
                // gives 25 and text that is not a number gives 0.
                instance!!.autoReloadMaximumAmount = if (jp!!.currentToken === JsonToken.VALUE_NULL) null else jp.valueAsInt
            }

            "autoReloadMinimumAmount" -> {

                instance!!.autoReloadMinimumAmount = if (jp!!.currentToken === JsonToken.VALUE_NULL) null else jp.valueAsInt
            }

            "reloadMaximumAmount" -> {

                instance!!.reloadMaximumAmount = if (jp!!.currentToken === JsonToken.VALUE_NULL) null else jp.valueAsInt
            }

            "reloadMinimumAmount" -> {

                instance!!.reloadMinimumAmount = if (jp!!.currentToken === JsonToken.VALUE_NULL) null else jp.valueAsInt
            }

        }
    }

    /**
     * With writeStartAndEndObject false the fields are written into an object the caller has
     * already opened.
     */
    override fun serialize(`object`: GiftCardFeatureSettings?, jgen: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jgen!!.writeStartObject()
        }
        if (`object`!!.autoReloadMaximumAmount != null) {
            jgen!!.writeNumberField("autoReloadMaximumAmount", `object`.autoReloadMaximumAmount!!)
        }

        if (`object`.autoReloadMinimumAmount != null) {
            jgen!!.writeNumberField("autoReloadMinimumAmount", `object`.autoReloadMinimumAmount!!)
        }

        if (`object`.reloadMaximumAmount != null) {
            jgen!!.writeNumberField("reloadMaximumAmount", `object`.reloadMaximumAmount!!)
        }

        if (`object`.reloadMinimumAmount != null) {
            jgen!!.writeNumberField("reloadMinimumAmount", `object`.reloadMinimumAmount!!)
        }

        if (writeStartAndEndObject) {
            jgen!!.writeEndObject()
        }
    }

}
