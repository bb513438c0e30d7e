/*
 * Converts GeoFenceAttributes to and from a JSON object via Jackson streaming: parse loops over
 * fields and delegates each to parseField, while serialize writes the three flags in fixed order.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name, so the name must stay as is.
class `GeoFenceAttributes$$JsonObjectMapper` : JsonMapper<GeoFenceAttributes>() {

    override fun parse(jsonParser: JsonParser): GeoFenceAttributes? {
        val modelInstance = GeoFenceAttributes()

        // A fresh parser has no current token, so advance once first.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Non-object input is skipped, nested contents included, and yields null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName

            jsonParser.nextToken()

            parseField(modelInstance, fieldName, jsonParser)
            // Skips unread object or array values, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }

        return modelInstance
    }

    override fun parseField(objectInstance: GeoFenceAttributes, fieldName: String?, jsonParser: JsonParser) {
        // Unknown names are ignored, leaving defaults false; valueAsBoolean coerces, e.g. the
        // number 1 becomes true.
        when {
            "curbside" == fieldName -> objectInstance.curbside = jsonParser.valueAsBoolean
            "driveThru" == fieldName -> objectInstance.driveThru = jsonParser.valueAsBoolean
            "walkIn" == fieldName -> objectInstance.walkIn = jsonParser.valueAsBoolean
        }
    }

    override fun serialize(objectInstance: GeoFenceAttributes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When false, only the fields are written and the caller supplies the braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        val curbside = objectInstance.curbside
        jsonGenerator.writeBooleanField("curbside", curbside)
        val driveThru = objectInstance.driveThru
        jsonGenerator.writeBooleanField("driveThru", driveThru)
        val walkIn = objectInstance.walkIn
        jsonGenerator.writeBooleanField("walkIn", walkIn)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
