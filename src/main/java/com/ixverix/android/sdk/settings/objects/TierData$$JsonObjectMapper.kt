/*
 * Converts TierData to and from JSON with Jackson's streaming API under LoganSquare's JsonMapper
 * contract. parse walks the object field by field. parseField stores one string field, "name", and
 * eight integer fields, and keeps JSON null as a Kotlin null so it stays distinct from 0.
 * serialize writes the non-null fields in a fixed order and omits the rest, so no field is ever
 * written as JSON null.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// The class name follows LoganSquare's convention, which looks mappers up by name.
class `TierData$$JsonObjectMapper` : JsonMapper<TierData>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TierData? {
        val obj = TierData()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Input that is not an object, JSON null included, yields no TierData at all.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(obj, fieldName, jsonParser)
            // Moves past an object or array value, whether it sits under an unknown name or under
            // a known one that was read as a number.
            jsonParser.skipChildren()
        }

        return obj
    }


    @Throws(IOException::class)
    override fun parseField(obj: TierData, fieldName: String?, jsonParser: JsonParser) {
        if ("bonusPercent" == fieldName) {
            // valueAsInt converts loosely rather than failing. 2.9 becomes 2, the string "12"
            // becomes 12, and true becomes 1. A non-numeric string, an object or an array becomes
            // 0. Only an explicit JSON null yields null, and an absent field keeps the default
            // null.
            obj.bonusPercent = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("dollars" == fieldName) {
            // Same rule as bonusPercent: JSON null gives null, and anything else gives an integer.
            obj.dollars = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("expiryMonths" == fieldName) {
            obj.expiryMonths = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("monthlyVisits" == fieldName) {
            obj.monthlyVisits = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("name" == fieldName) {
            // A numeric name such as 3 is stored as "3"; objects and arrays give null.
            obj.name = jsonParser.getValueAsString(null)
        } else if ("points" == fieldName) {
            obj.points = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("showTrackerFromVisit" == fieldName) {
            obj.showTrackerFromVisit = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("thresholdExpiryInDays" == fieldName) {
            obj.thresholdExpiryInDays = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("thresholdVisitsToQualify" == fieldName) {
            obj.thresholdVisitsToQualify = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }


    @Throws(IOException::class)
    override fun serialize(obj: TierData, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        // Each integer goes out as a JSON number, so a value read from the string "12" is written
        // back as 12.
        if (obj.bonusPercent != null) {
            jsonGenerator.writeNumberField("bonusPercent", obj.bonusPercent!!)
        }

        if (obj.dollars != null) {
            jsonGenerator.writeNumberField("dollars", obj.dollars!!)
        }

        if (obj.expiryMonths != null) {
            jsonGenerator.writeNumberField("expiryMonths", obj.expiryMonths!!)
        }

        if (obj.monthlyVisits != null) {
            jsonGenerator.writeNumberField("monthlyVisits", obj.monthlyVisits!!)
        }

        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name)
        }

        if (obj.points != null) {
            jsonGenerator.writeNumberField("points", obj.points!!)
        }

        if (obj.showTrackerFromVisit != null) {
            jsonGenerator.writeNumberField("showTrackerFromVisit", obj.showTrackerFromVisit!!)
        }

        if (obj.thresholdExpiryInDays != null) {
            jsonGenerator.writeNumberField("thresholdExpiryInDays", obj.thresholdExpiryInDays!!)
        }

        if (obj.thresholdVisitsToQualify != null) {
            jsonGenerator.writeNumberField("thresholdVisitsToQualify", obj.thresholdVisitsToQualify!!)
        }

        // With false, the caller has opened the object and closes it itself.
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

}
