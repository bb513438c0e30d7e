/*
 * Converts InAppMessagingId to and from JSON through LoganSquare's Jackson streaming API. parse
 * checks that the input starts with an object, then reads field names in turn and lets parseField
 * copy the date and id strings, ignoring any other key. serialize writes back whichever of the two
 * fields is set, with the enclosing braces only when writeStartAndEnd is true.
 */
package com.ixverix.android.dunkindonuts.data

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `InAppMessagingId$$JsonObjectMapper` : JsonMapper<InAppMessagingId>() {

    override fun parse(parser: JsonParser): InAppMessagingId? {
        val instance = InAppMessagingId()
        // Step onto the first token when the parser has not been advanced yet.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A non-object value is consumed and reported as null instead of an empty instance.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Consumes any nested structure under an unrecognised key, keeping the loop aligned on
            // field names.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: InAppMessagingId, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "date" -> instance.date = parser.getValueAsString(null)
            "id" -> instance.id = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: InAppMessagingId,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null fields are omitted, so reading the output back leaves them null on the new
        // instance.
        if (`object`.date != null) {
            generator.writeStringField("date", `object`.date)
        }
        if (`object`.id != null) {
            generator.writeStringField("id", `object`.id)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
