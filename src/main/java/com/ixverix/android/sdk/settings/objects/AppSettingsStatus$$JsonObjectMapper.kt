/*
 * Maps AppSettingsStatus to and from a JSON object holding two version numbers, two flags, a
 * status string and a nested maintenanceInfo object. parse loops over the object's fields, and
 * parseField converts each known key to the property's type. It hands maintenanceInfo to the
 * MaintenanceInfo mapper, which leaves the parser on that nested object's closing brace. serialize
 * writes the same keys, always emitting the int and boolean fields but only a non-null object and
 * string.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppSettingsStatus$$JsonObjectMapper` : JsonMapper<AppSettingsStatus>() {

    private val maintenanceInfoMapper = LoganSquare.mapperFor(MaintenanceInfo::class.java)

    override fun parse(parser: JsonParser): AppSettingsStatus? {
        val instance = AppSettingsStatus()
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
            // Skips a nested object or array under an unknown key, so the loop resumes at the next
            // field name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AppSettingsStatus, fieldName: String?, parser: JsonParser) {
        if ("currentAppVersion" == fieldName) {
            // getValueAsInt yields 0 when the value can't be read as an int, such as JSON null or
            // a nested object, and it parses numeric strings, so "7" becomes 7.
            instance.currentAppVersion = parser.getValueAsInt()
        } else if ("hppGlobalFlag" == fieldName) {
            // getValueAsBoolean falls back to false when the value can't be read as a boolean,
            // such as JSON null.
            instance.hppGlobalFlag = parser.getValueAsBoolean()
        } else if ("hppGuestFlag" == fieldName) {
            instance.hppGuestFlag = parser.getValueAsBoolean()
        } else if ("maintenanceInfo" == fieldName) {
            // JSON null or a non-object value makes the nested mapper return null, so the property
            // ends up null.
            instance.maintenanceInfo = maintenanceInfoMapper.parse(parser)
        } else if ("minimumAppVersion" == fieldName) {
            instance.minimumAppVersion = parser.getValueAsInt()
        } else if ("systemStatus" == fieldName) {
            instance.systemStatus = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: AppSettingsStatus,
        generator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // The int and boolean fields are written even when never set, so input lacking
        // currentAppVersion comes back as "currentAppVersion": 0, and missing flags come back as
        // false.
        generator.writeNumberField("currentAppVersion", `object`.currentAppVersion)
        generator.writeBooleanField("hppGlobalFlag", `object`.hppGlobalFlag)
        generator.writeBooleanField("hppGuestFlag", `object`.hppGuestFlag)
        if (`object`.maintenanceInfo != null) {
            // The key is written here and the nested mapper is told to write its own braces,
            // because it produces only the value.
            generator.writeFieldName("maintenanceInfo")
            maintenanceInfoMapper.serialize(`object`.maintenanceInfo, generator, true)
        }
        generator.writeNumberField("minimumAppVersion", `object`.minimumAppVersion)
        if (`object`.systemStatus != null) {
            generator.writeStringField("systemStatus", `object`.systemStatus)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
