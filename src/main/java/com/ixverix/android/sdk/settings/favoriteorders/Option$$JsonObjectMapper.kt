/*
 * Reads and writes Option as JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse walks one JSON object key by key and hands each value
 * to parseField, which fills the matching property. The three image lists and the names object go
 * through mappers that are fetched once in the companion object. serialize writes the same keys
 * back.
 */
package com.ixverix.android.sdk.settings.favoriteorders

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Option$$JsonObjectMapper` : JsonMapper<Option>() {

    /**
     * Returns null when the parser is not on an object. A parser that has not started yet is first
     * moved onto its first token.
     */
    override fun parse(jp: JsonParser): Option? {
        val instance = Option()
        if (jp.currentToken == null) jp.nextToken()
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Steps over any nested value that parseField left unread, such as the value of an
            // unmatched key, so that nextToken lands on the next key. For
            // {"icons":[{},{}],"extra":{"a":1}}, icons gets two entries and the extra object is
            // skipped whole.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * An unknown key changes nothing. A list key whose value is not an array, such as JSON null,
     * sets that list to null and replaces any earlier value.
     */
    override fun parseField(instance: Option, fieldName: String?, jp: JsonParser) {
        if ("backgroundImages" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection_backgroundImages = ArrayList<FavoriteOrderImage>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val item_backgroundImages = favoriteOrderImageMapper.parse(jp)
                    collection_backgroundImages
                            .add(item_backgroundImages)
                }
                instance.backgroundImages = collection_backgroundImages
            } else {
                instance.backgroundImages = null
            }

        } else if ("carouselImages" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection_carouselImages = ArrayList<FavoriteOrderImage>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val item_carouselImages = favoriteOrderImageMapper.parse(jp)
                    collection_carouselImages
                            .add(item_carouselImages)
                }
                instance.carouselImages = collection_carouselImages
            } else {
                instance.carouselImages = null
            }

        } else if ("icons" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection_icons = ArrayList<FavoriteOrderImage>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val item_icons = favoriteOrderImageMapper.parse(jp)
                    collection_icons.add(item_icons)
                }
                instance.icons = collection_icons
            } else {
                instance.icons = null
            }

        } else if ("names" == fieldName) {
            instance.names = namesMapper.parse(jp)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has already
     * opened the enclosing object. A null list or a null names is left out rather than written as
     * JSON null.
     */
    override fun serialize(`object`: Option, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        `object`.backgroundImages?.let {
            jgen.writeFieldName("backgroundImages")
            jgen.writeStartArray()
            for (value in it) {
                // Null entries are dropped, so three images with one null are written as an array
                // of two.
                if (value != null) {
                    favoriteOrderImageMapper.serialize(value, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        `object`.carouselImages?.let {
            jgen.writeFieldName("carouselImages")
            jgen.writeStartArray()
            for (value in it) {
                if (value != null) {
                    favoriteOrderImageMapper.serialize(value, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        `object`.icons?.let {
            jgen.writeFieldName("icons")
            jgen.writeStartArray()
            for (value in it) {
                if (value != null) {
                    favoriteOrderImageMapper.serialize(value, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        `object`.names?.let {
            jgen.writeFieldName("names")
            namesMapper.serialize(it, jgen, true)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {

        /**
         * Looked up once and shared by all three image lists.
         */
        private val favoriteOrderImageMapper = LoganSquare.mapperFor<FavoriteOrderImage>(FavoriteOrderImage::class.java)
        private val namesMapper = LoganSquare.mapperFor<Names>(Names::class.java)
    }
}
