/*
 * Converts BearingFilter to and from a JSON object with the keys fromAngle, toAngle, filterType,
 * criterionProviderKey, cachedCriterionProviderKeys and lastEvaluation. fromJson reads keys in any
 * order and records in a bit mask which of the four constructor parameters were present. It builds
 * the filter through the plain constructor or the Kotlin default-arguments constructor, then
 * assigns the two remaining properties. toJson always writes all six keys.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BearingFilterJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BearingFilter>() {
    /**
     * selectName returns the index of a key in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "fromAngle", "toAngle", "filterType", "criterionProviderKey",
                    "cachedCriterionProviderKeys", "lastEvaluation")

    /**
     * Shared by fromAngle and toAngle; filterTypeAdapter likewise serves both string properties.
     */
    private val fromAngleAdapter: JsonAdapter<Double> = moshi.adapter(
            Double::class.java, emptySet(), "fromAngle")

    private val filterTypeAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "filterType")

    private val cachedKeysAdapter: JsonAdapter<Set<String>> = moshi.adapter(
            Types.newParameterizedType(Set::class.java,
                    String::class.java), emptySet(), "cachedCriterionProviderKeys")

    private val lastEvaluationAdapter: JsonAdapter<Boolean> =
            moshi.adapter(
                    Boolean::class.java, emptySet(),
                    "lastEvaluation")

    @Volatile
    private var constructor: Constructor<BearingFilter>? = null

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("BearingFilter")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BearingFilter {
        // Starts at 0.0 rather than null because newInstance cannot pass null to a primitive
        // double parameter. When the key is missing, the mask bit makes the constructor use its
        // own default instead.
        var fromAngle: Double? = 0.0
        var toAngle: Double? = 0.0
        var filterType: String? = null
        var criterionProviderKey: String? = null
        var cachedKeys: Set<String>? = null
        var lastEvaluation: Boolean? = null
        // All bits start set. Each bit marks a constructor parameter still to be defaulted, and
        // reading a key clears its bit (fromAngle is bit 0 through criterionProviderKey bit 3).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fromAngle = fromAngleAdapter.fromJson(reader)
                    // A JSON null for any known key throws instead of falling back to a default.
                    if (fromAngle == null) throw Util.unexpectedNull(
                            "fromAngle", "fromAngle", reader)
                    mask = mask and (0x00000001).inv();
                }
                1 -> {
                    toAngle = fromAngleAdapter.fromJson(reader)
                    if (toAngle == null) throw Util.unexpectedNull(
                            "toAngle", "toAngle", reader)
                    mask = mask and (0x00000002).inv();
                }
                2 -> {
                    filterType = filterTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "filterType", "filterType", reader)
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    criterionProviderKey = filterTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "criterionProviderKey", "criterionProviderKey", reader)
                    mask = mask and (0x00000008).inv()
                }
                // These two keys are not constructor parameters, so they leave the mask unchanged
                // and are applied after construction.
                4 -> {
                    cachedKeys = cachedKeysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cachedCriterionProviderKeys", "cachedCriterionProviderKeys", reader)
                }
                5 -> {
                    lastEvaluation = lastEvaluationAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull(
                            "lastEvaluation", "lastEvaluation", reader)
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val result = if (mask == -0x00000010) {
            BearingFilter(fromAngle as Double, toAngle as Double, filterType as String, criterionProviderKey as String)
        } else {
            val localConstructor = this.constructor
                    ?: BearingFilter::class.java.getDeclaredConstructor(
                            Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructor = it }
            // Example: with only toAngle and filterType present the mask is -7 (bits 0 and 3 set),
            // so fromAngle and criterionProviderKey take their declared defaults. The final null
            // fills the marker slot.
            localConstructor.newInstance(fromAngle, toAngle, filterType, criterionProviderKey, mask,
                    null)
        }
        // Absent keys keep whatever value the new instance already holds.
        result.cachedCriterionProviderKeys =
                cachedKeys ?: result.cachedCriterionProviderKeys
        result.lastEvaluation = lastEvaluation ?: result.lastEvaluation
        return result
    }

    override fun toJson(writer: JsonWriter, value: BearingFilter?) {
        // Null filters are rejected here; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fromAngle")
        fromAngleAdapter.toJson(writer, value.fromAngle)
        writer.name("toAngle")
        fromAngleAdapter.toJson(writer, value.toAngle)
        writer.name("filterType")
        filterTypeAdapter.toJson(writer, value.filterType)
        writer.name("criterionProviderKey")
        filterTypeAdapter.toJson(writer, value.criterionProviderKey)
        writer.name("cachedCriterionProviderKeys")
        cachedKeysAdapter.toJson(writer, value.cachedCriterionProviderKeys)
        writer.name("lastEvaluation")
        lastEvaluationAdapter.toJson(writer, value.lastEvaluation)
        writer.endObject()
    }
}
