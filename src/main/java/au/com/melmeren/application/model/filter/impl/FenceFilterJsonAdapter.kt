/*
 * Reads and writes FenceFilter as a JSON object of nine keys, with separate Moshi adapters for
 * Fence, String, Set<Fence>, ISpatialObject, Set<String> and Boolean. fromJson reads the keys in
 * any order into nullable locals and records in a bit mask which of the five defaulted constructor
 * arguments appeared: id, filterType, criterionProviderKey, fences and spatialObject. If all five
 * appeared, it calls the constructor directly. Otherwise it calls Kotlin's default-arguments
 * constructor through reflection and passes the mask. In both paths cachedCriterionProviderKeys
 * and lastEvaluation are assigned after construction, and toJson writes all nine keys.
 */
package au.com.melmeren.application.model.filter.impl

import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.model.geo.ISpatialObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FenceFilterJsonAdapter(moshi: Moshi) : JsonAdapter<FenceFilter>() {
    /**
     * Positions 0 to 8 in this list are the when branches below, and positions 2 to 6 are also the
     * mask bit numbers and constructor parameter positions of the defaulted arguments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fence",
        "name",
        "id",
        "filterType",
        "criterionProviderKey",
        "fences",
        "spatialObject",
        "cachedCriterionProviderKeys",
        "lastEvaluation")

    private val fenceAdapter: JsonAdapter<Fence> = moshi.adapter(Fence::class.java, setOf(), "fence")

    /**
     * This one String adapter serves name, id, filterType and criterionProviderKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "name")

    private val setOfFenceAdapter: JsonAdapter<Set<Fence>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, Fence::class.java), setOf(),
		    "fences")

    private val iSpatialObjectAdapter: JsonAdapter<ISpatialObject> =
            moshi.adapter(ISpatialObject::class.java, setOf(), "spatialObject")

    private val mutableSetOfStringAdapter: JsonAdapter<MutableSet<String>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), setOf(),
		    "cachedCriterionProviderKeys")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, setOf(), "lastEvaluation")

    @Volatile
    private var constructorRef: Constructor<FenceFilter>? = null

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FenceFilter").append(')')
    }

    public override fun fromJson(reader: JsonReader): FenceFilter {
        var fence: Fence? = null
        var name: String? = null
        var id: String? = null
        var filterType: String? = null
        var criterionProviderKey: String? = null
        var fences: Set<Fence>? = null
        var spatialObject: ISpatialObject? = null
        var cachedCriterionProviderKeys: MutableSet<String>? = null
        var lastEvaluation: Boolean? = null
        // -1 has every bit set, and in Kotlin's default-arguments convention a set bit means "use
        // this parameter's default". Each defaulted key that is read therefore clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here; only an absent key reaches missingProperty
                    // below.
                    fence = fenceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fence", "fence", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }

                // Bit 2 is cleared only after a non-null read, because a null has already thrown.
                2 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and -5
                }

                3 -> {
                    filterType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("filterType", "filterType", reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and -9
                }

                4 -> {
                    criterionProviderKey = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("criterionProviderKey",
                            "criterionProviderKey", reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and -17
                }

                5 -> {
                    fences = setOfFenceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fences", "fences", reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and -33
                }

                6 -> {
                    spatialObject = iSpatialObjectAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("spatialObject", "spatialObject", reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and -65
                }

                // This is not a constructor parameter, so it has no mask bit; the value is applied
                // after construction.
                7 -> {
                    cachedCriterionProviderKeys = mutableSetOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cachedCriterionProviderKeys",
                            "cachedCriterionProviderKeys", reader)
                }

                8 -> {
                    lastEvaluation = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lastEvaluation", "lastEvaluation", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with bits 2 to 6 cleared (4+8+16+32+64 = 124), meaning all five defaulted
        // keys were read. Example: if only filterType is absent, mask0 is -1 - (4+16+32+64) =
        // -117. The else branch then runs, and the set bit 3 makes the constructor use
        // filterType's default.
        return if (mask0 == -125) {
            // All parameters with defaults are set, invoke the constructor directly
            FenceFilter(
                fence = fence ?: throw Util.missingProperty("fence", "fence", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                id = id!!,
                filterType = filterType!!,
                criterionProviderKey = criterionProviderKey!!,
                fences = fences!!,
                spatialObject = spatialObject!!
            ).apply {
                // An absent key keeps the value the new object already holds instead of
                // overwriting it with null.
                this.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?:
                        this.cachedCriterionProviderKeys
                this.lastEvaluation = lastEvaluation ?: this.lastEvaluation
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FenceFilter> = this.constructorRef ?:
                    FenceFilter::class.java.getDeclaredConstructor(Fence::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Set::class.java, ISpatialObject::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order must match the getDeclaredConstructor signature: the seven
            // properties, then the mask, then null for the marker parameter. Absent defaulted
            // arguments go in as null and are replaced by defaults because their bits are still
            // set. fence and name have no bit, so their absence still throws missingProperty.
            localConstructor.newInstance(
                fence ?: throw Util.missingProperty("fence", "fence", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                id,
                filterType,
                criterionProviderKey,
                fences,
                spatialObject,
                mask0,
                null
            ).apply {
                // This is the same post-construction assignment as in the direct path, so both
                // branches treat these two keys alike.
                this.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?:
                        this.cachedCriterionProviderKeys
                this.lastEvaluation = lastEvaluation ?: this.lastEvaluation
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: FenceFilter?): Unit {
        if (value == null) {
            // Null is rejected instead of being written as JSON null; nullable values need a
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written in a fixed order. Output read back by fromJson
        // therefore clears all five bits and takes the direct constructor path.
        writer.beginObject()
        writer.name("fence")
        fenceAdapter.toJson(writer, value.fence)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("filterType")
        stringAdapter.toJson(writer, value.filterType)
        writer.name("criterionProviderKey")
        stringAdapter.toJson(writer, value.criterionProviderKey)
        writer.name("fences")
        setOfFenceAdapter.toJson(writer, value.fences)
        writer.name("spatialObject")
        iSpatialObjectAdapter.toJson(writer, value.spatialObject)
        writer.name("cachedCriterionProviderKeys")
        mutableSetOfStringAdapter.toJson(writer, value.cachedCriterionProviderKeys)
        writer.name("lastEvaluation")
        booleanAdapter.toJson(writer, value.lastEvaluation)
        writer.endObject()
    }
}
