package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Streaming mapper for one maintenance notice. The keys must match the SerializedName values on
 * MaintenanceData.
 */
class `MaintenanceData$$JsonObjectMapper` : JsonMapper<MaintenanceData>() {

    override fun parse(parser: JsonParser): MaintenanceData? {
        val instance = MaintenanceData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MaintenanceData, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "type" -> instance.type = parser.getValueAsString(null)
            "title" -> instance.title = parser.getValueAsString(null)
            "message" -> instance.message = parser.getValueAsString(null)
            "url" -> instance.url = parser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: MaintenanceData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        `object`.type?.let { generator.writeStringField("type", it) }
        `object`.title?.let { generator.writeStringField("title", it) }
        `object`.message?.let { generator.writeStringField("message", it) }
        `object`.url?.let { generator.writeStringField("url", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
