/*
 * Reads and writes AppSettings as JSON through Jackson's streaming API, under LoganSquare's
 * JsonMapper contract. parse walks one object and passes each key to parseField. parseField maps
 * scalars directly and hands nested objects and the tier list to mappers held in the companion
 * object. Several JSON keys differ from the property they fill, for example orderPickUp,
 * promoModuleSets, sharedResources and tiers. serialize writes those same keys back.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppSettings$$JsonObjectMapper` : JsonMapper<AppSettings>() {

    /**
     * Returns null without reading any fields unless the parser sits on an object. A parser that
     * has not started is advanced first.
     */
    override fun parse(jp: JsonParser): AppSettings? {
        val instance = AppSettings()
        if (jp.currentToken == null)
            jp.nextToken()
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Steps over any nested value that parseField left unread, including the value of a
            // key not matched there, so the loop resumes on the next key or on the closing brace.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * A key that is absent from this chain leaves its property untouched.
     */
    override fun parseField(instance: AppSettings, fieldName: String?, jp: JsonParser) {
        if ("contactInfo" == fieldName) {
            instance.contactInfo = contactInfoMapper.parse(jp)
        } else if ("currentAppVersion" == fieldName) {
            // Jackson converts here rather than failing: the string "12" gives 12, while "abc",
            // null or an object gives 0. The same holds for minimumAppVersion.
            instance.currentAppVersion = jp.valueAsInt
        } else if ("dayParts" == fieldName) {
            // Any scalar is returned as text, so the number 3 becomes "3". JSON null, an object or
            // an array gives null.
            instance.dayParts = jp.getValueAsString(null)
        } else if ("giftCardFeatureSettings" == fieldName) {
            instance.giftCardFeatureSettings = giftCardFeatureSettingsMapper.parse(jp)
        } else if ("giftingEnabled" == fieldName) {
            // The value is converted rather than rejected: true, the string "true" and nonzero
            // integers give true, and other values give false.
            instance.giftingEnabled = jp.valueAsBoolean
        } else if ("greetingExMessage" == fieldName) {
            instance.greetingExMessage = jp.getValueAsString(null)
        } else if ("links" == fieldName) {
            instance.links = appSettingsLinksMapper.parse(jp)
        } else if ("maintenanceInfo" == fieldName) {
            instance.maintenanceInfo = maintenanceInfoMapper.parse(jp)
        } else if ("minimumAppVersion" == fieldName) {
            instance.minimumAppVersion = jp.valueAsInt
        } else if ("orderPickUp" == fieldName) {
            instance.orderPickupData = orderPickupDataMapper.parse(jp)
        } else if ("promoModuleSets" == fieldName) {
            instance.promoModules = promoModuleSetMapper.parse(jp)
        } else if ("sharedResources" == fieldName) {
            instance.resources = sharedResourcesMapper.parse(jp)
        } else if ("rewardModifiers" == fieldName) {
            instance.rewardModifiers = rewardModifiersMapper.parse(jp)
        } else if ("sharedGroupResources" == fieldName) {
            // A null result here leaves the field at its default value.
            sharedGroupResourcesMapper.parse(jp)?.let { instance.sharedGroupResources = it }
        } else if ("systemStatus" == fieldName) {
            instance.systemStatus = jp.getValueAsString(null)
        } else if ("tiers" == fieldName) {
            // A non-array value for tiers, such as null, clears tierData. Otherwise the tier
            // mapper parses each array element in turn until the closing bracket.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection_tierData = mutableListOf<TierData>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val item_tierData = tierDataMapper.parse(jp)
                    collection_tierData.add(item_tierData)
                }
                instance.tierData = collection_tierData
            } else {
                instance.tierData = null
            }

        }
    }

    /**
     * Optional properties are written only when they are non-null, but currentAppVersion,
     * minimumAppVersion and giftingEnabled are always written, so their defaults appear as 0 and
     * false. With writeStartAndEnd false, the caller owns the surrounding braces.
     */
    override fun serialize(`object`: AppSettings, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.contactInfo != null) {
            jgen.writeFieldName("contactInfo")
            contactInfoMapper.serialize(`object`.contactInfo, jgen, true)
        }
        jgen.writeNumberField("currentAppVersion", `object`.currentAppVersion)
        if (`object`.dayParts != null) {
            jgen.writeStringField("dayParts", `object`.dayParts)
        }
        if (`object`.giftCardFeatureSettings != null) {
            jgen.writeFieldName("giftCardFeatureSettings")
            giftCardFeatureSettingsMapper.serialize(`object`.giftCardFeatureSettings, jgen, true)
        }
        jgen.writeBooleanField("giftingEnabled", `object`.giftingEnabled)
        if (`object`.greetingExMessage != null) {
            jgen.writeStringField("greetingExMessage", `object`.greetingExMessage)
        }
        if (`object`.links != null) {
            jgen.writeFieldName("links")
            appSettingsLinksMapper.serialize(`object`.links, jgen, true)
        }
        if (`object`.maintenanceInfo != null) {
            jgen.writeFieldName("maintenanceInfo")
            maintenanceInfoMapper.serialize(`object`.maintenanceInfo, jgen, true)
        }
        jgen.writeNumberField("minimumAppVersion", `object`.minimumAppVersion)
        if (`object`.orderPickupData != null) {
            jgen.writeFieldName("orderPickUp")
            orderPickupDataMapper.serialize(`object`.orderPickupData, jgen, true)
        }
        if (`object`.promoModules != null) {
            jgen.writeFieldName("promoModuleSets")
            promoModuleSetMapper.serialize(`object`.promoModules, jgen, true)
        }
        if (`object`.resources != null) {
            jgen.writeFieldName("sharedResources")
            sharedResourcesMapper.serialize(`object`.resources, jgen, true)
        }
        if (`object`.rewardModifiers != null) {
            jgen.writeFieldName("rewardModifiers")
            rewardModifiersMapper.serialize(`object`.rewardModifiers, jgen, true)
        }
        if (`object`.sharedGroupResources != null) {
            jgen.writeFieldName("sharedGroupResources")
            sharedGroupResourcesMapper.serialize(`object`.sharedGroupResources, jgen, true)
        }
        if (`object`.systemStatus != null) {
            // requireSystemStatus fails on null, so it is called only inside this null check.
            jgen.writeStringField("systemStatus", `object`.requireSystemStatus())
        }
        if (`object`.tierData != null) {
            jgen.writeFieldName("tiers")
            jgen.writeStartArray()
            for (value in `object`.tierData!!) {
                // Null tier entries are skipped, so the written array can be shorter than
                // tierData.
                if (value != null) {
                    tierDataMapper.serialize(value, jgen, true)
                }

            }
            jgen.writeEndArray()
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {

        /**
         * The mapper for each nested type is fetched from LoganSquare once and reused by every
         * parse and serialize call.
         */
        private val sharedResourcesMapper = LoganSquare.mapperFor<SharedResources>(SharedResources::class.java)
        private val appSettingsLinksMapper = LoganSquare.mapperFor<AppSettingsLinks>(AppSettingsLinks::class.java)
        private val maintenanceInfoMapper = LoganSquare.mapperFor<MaintenanceInfo>(MaintenanceInfo::class.java)
        private val orderPickupDataMapper = LoganSquare.mapperFor<OrderPickupData>(OrderPickupData::class.java)
        private val giftCardFeatureSettingsMapper = LoganSquare.mapperFor<GiftCardFeatureSettings>(GiftCardFeatureSettings::class.java)
        private val promoModuleSetMapper = LoganSquare.mapperFor<PromoModuleSet>(PromoModuleSet::class.java)
        private val rewardModifiersMapper = LoganSquare.mapperFor<RewardModifiers>(RewardModifiers::class.java)
        private val sharedGroupResourcesMapper = LoganSquare.mapperFor<SharedGroupResources>(SharedGroupResources::class.java)
        private val tierDataMapper = LoganSquare.mapperFor<TierData>(TierData::class.java)
        private val contactInfoMapper = LoganSquare.mapperFor<ContactInfo>(ContactInfo::class.java)
    }
}
