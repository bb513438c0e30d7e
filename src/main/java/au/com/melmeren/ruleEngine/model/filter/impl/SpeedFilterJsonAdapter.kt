/*
 * Reads and writes a SpeedFilter as a JSON object with six named fields. fromJson gathers each
 * field and rejects explicit nulls. A bitmask records which of the four constructor parameters
 * appeared: the primary constructor is used when all four did, and a reflective defaults
 * constructor otherwise. cachedCriterionProviderKeys and lastEvaluation are then set on the built
 * object only when present. toJson writes all six fields in the same order, so its own output
 * takes the primary-constructor path when read back.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SpeedFilter].
 */
class SpeedFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeedFilter>() {

    private val options = JsonReader.Options.of(
        "maximumSpeed", "minimumSpeed", "criterionProviderKey",
        "filterType", "cachedCriterionProviderKeys", "lastEvaluation"
    )

    /**
     * This one adapter serves both speed fields, just as stringAdapter serves both
     * criterionProviderKey and filterType.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "maximumSpeed"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "criterionProviderKey"
    )

    private val stringSetAdapter = moshi.adapter<Set<String>>(
        Types.newParameterizedType(Set::class.java, String::class.java),
        emptySet(),
        "cachedCriterionProviderKeys"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "lastEvaluation"
    )

    @Volatile
    private var constructorCache: Constructor<SpeedFilter>? = null

    override fun fromJson(reader: JsonReader): SpeedFilter {
        // These locals start at 0.0 rather than null. When a speed is absent its mask bit stays
        // set, and the defaults constructor replaces the passed 0.0 with the declared default.
        var maximumSpeed: Double? = 0.0
        var minimumSpeed: Double? = 0.0
        var criterionProviderKey: String? = null
        var filterType: String? = null
        var cachedCriterionProviderKeys: Set<String>? = null
        var lastEvaluation: Boolean? = null

        reader.beginObject()

        // Bits 0 to 3 stand for maximumSpeed, minimumSpeed, criterionProviderKey and filterType in
        // constructor order, and reading a field clears its bit.
        var mask = -1

        while (reader.hasNext()) {
            // selectName leaves an unmatched name unconsumed, hence skipName before skipValue in
            // the -1 branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    maximumSpeed = doubleAdapter.fromJson(reader)
                    if (maximumSpeed == null) {
                        throw Util.unexpectedNull("maximumSpeed", "maximumSpeed", reader)
                    }
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    minimumSpeed = doubleAdapter.fromJson(reader)
                    if (minimumSpeed == null) {
                        throw Util.unexpectedNull("minimumSpeed", "minimumSpeed", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    criterionProviderKey = stringAdapter.fromJson(reader)
                    if (criterionProviderKey == null) {
                        throw Util.unexpectedNull("criterionProviderKey", "criterionProviderKey", reader)
                    }
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    filterType = stringAdapter.fromJson(reader)
                    if (filterType == null) {
                        throw Util.unexpectedNull("filterType", "filterType", reader)
                    }
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                // This field and lastEvaluation are not constructor parameters, so reading them
                // leaves the mask unchanged.
                4 -> {
                    cachedCriterionProviderKeys = stringSetAdapter.fromJson(reader)
                    if (cachedCriterionProviderKeys == null) {
                        throw Util.unexpectedNull("cachedCriterionProviderKeys", "cachedCriterionProviderKeys", reader)
                    }
                }
                5 -> {
                    lastEvaluation = booleanAdapter.fromJson(reader)
                    if (lastEvaluation == null) {
                        throw Util.unexpectedNull("lastEvaluation", "lastEvaluation", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Example: JSON holding only maximumSpeed and filterType clears bits 0 and 3, giving
        // 0xFFFFFFF6. That differs from 0xFFFFFFF0, so the else branch runs and minimumSpeed and
        // criterionProviderKey take their declared defaults of 0.0 and the Speed criterion key.
        val result = if (mask == 0xFFFFFFF0.toInt()) {
            // All four constructor properties were read, use the primary constructor
            SpeedFilter(
                maximumSpeed as Double,
                minimumSpeed as Double,
                criterionProviderKey as String,
                filterType as String
            )
        } else {
            // Some constructor properties missing, let the defaults constructor fill them in
            val ctor = constructorCache
                ?: SpeedFilter::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stores the looked-up constructor so later partial objects reuse it, and the
                    // volatile field makes it visible to other threads.
                    constructorCache = it
                }

            // The trailing null fills the marker parameter. A null criterionProviderKey or
            // filterType reaches here only when its bit is still set, so the constructor replaces
            // it with the default.
            ctor.newInstance(
                maximumSpeed,
                minimumSpeed,
                criterionProviderKey,
                filterType,
                mask,
                null
            )
        }

        // An absent field keeps the value the constructor gave it, so partial JSON does not clear
        // these properties.
        result.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: result.cachedCriterionProviderKeys
        result.lastEvaluation = lastEvaluation ?: result.lastEvaluation

        return result
    }

    /**
     * Throws instead of writing JSON null, so a nullable use needs this adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SpeedFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Field order follows the options list, although fromJson accepts the names in any order.
        writer.beginObject()
        writer.name("maximumSpeed")
        doubleAdapter.toJson(writer, value.maximumSpeed)
        writer.name("minimumSpeed")
        doubleAdapter.toJson(writer, value.minimumSpeed)
        writer.name("criterionProviderKey")
        stringAdapter.toJson(writer, value.criterionProviderKey)
        writer.name("filterType")
        stringAdapter.toJson(writer, value.filterType)
        writer.name("cachedCriterionProviderKeys")
        stringSetAdapter.toJson(writer, value.cachedCriterionProviderKeys)
        writer.name("lastEvaluation")
        booleanAdapter.toJson(writer, value.lastEvaluation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpeedFilter)"
}
