/*
 * Converts CompleteCyclicOffer to and from JSON through LoganSquare on Jackson's streaming parser
 * and generator. parse walks one JSON object token by token and hands each value to parseField,
 * which copies only the id and showedSuccessModal keys onto a new instance. serialize writes the
 * same two keys back, wrapping them in braces only when the caller asks.
 */
package com.ixverix.android.dunkindonuts.data

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `CompleteCyclicOffer$$JsonObjectMapper` : JsonMapper<CompleteCyclicOffer>() {

    override fun parse(parser: JsonParser): CompleteCyclicOffer? {
        val instance = CompleteCyclicOffer()
        // A parser that has not been advanced yet has no current token, so step onto the first
        // one.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Anything other than an object, such as null or an array, is skipped whole and yields
        // null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skipping children here discards a nested object or array under an unknown key, so
            // the loop next reads a field name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CompleteCyclicOffer, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "id" -> instance.id = parser.getValueAsString(null)
            "showedSuccessModal" -> instance.showedSuccessModal = parser.valueAsBoolean
        }
    }

    override fun serialize(
        `object`: CompleteCyclicOffer,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null id is left out rather than written as JSON null; showedSuccessModal is written on
        // every call.
        if (`object`.id != null) {
            generator.writeStringField("id", `object`.id)
        }
        generator.writeBooleanField("showedSuccessModal", `object`.showedSuccessModal)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
