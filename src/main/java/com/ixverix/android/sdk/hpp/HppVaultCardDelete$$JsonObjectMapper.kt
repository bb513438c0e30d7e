/*
 * Turns a JSON object into an HppVaultCardDelete for LoganSquare and writes one back. It uses the
 * same token walk as the other mappers here: it advances to START_OBJECT, reads each field name,
 * and steps to that field's value. It then calls parseField and skips any nested value. The result
 * is null when the input is not an object.
 */
package com.ixverix.android.sdk.hpp

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
@Suppress("ClassName")
class `HppVaultCardDelete$$JsonObjectMapper` : JsonMapper<HppVaultCardDelete>() {

    override fun parse(parser: JsonParser): HppVaultCardDelete? {
        val instance = HppVaultCardDelete()
        // Only a parser with no current token is advanced, so it also works when called mid-stream
        // on START_OBJECT.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A non-object value, e.g. a JSON array, is consumed with skipChildren and gives null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves from the name to the value token before parseField sees it.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Keeps the loop aligned: after a nested object or array, the parser sits on its
            // closing token, so nextToken reaches the next name.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * The braces are written only when writeStartAndEnd is true.
     */
    override fun serialize(`object`: HppVaultCardDelete, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    override fun parseField(instance: HppVaultCardDelete, fieldName: String, parser: JsonParser) {
    }
}
