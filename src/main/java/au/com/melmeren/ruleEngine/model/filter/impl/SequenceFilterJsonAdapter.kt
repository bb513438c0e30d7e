/*
 * Reads and writes a SequenceFilter as a JSON object with eight named fields. fromJson gathers
 * each recognised field into a local and rejects an explicit null for every field except
 * lastCrossedFilter. It then builds the filter through one of two constructors, chosen by whether
 * filterType was present, and copies the remaining state onto the new object's mutable properties.
 * toJson writes the same eight names in the same order, taking lastCrossedFilter from
 * currentFilter. The nested filters, the crossed-filter map and the string set use adapters that
 * the supplied Moshi instance resolves once, when this adapter is constructed.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.point.model.CrossedFenceDetails
import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SequenceFilter].
 */
class SequenceFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<SequenceFilter>() {

    /**
     * Each name's position in this list is the index that selectName returns, so the cases 0 to 7
     * in fromJson must keep this order.
     */
    private val options = JsonReader.Options.of(
        "percentage", "timeOutSeconds", "filters", "filterType",
        "lastCrossedFilter", "crossedFilters", "cachedCriterionProviderKeys",
        "lastEvaluation"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "percentage"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "timeOutSeconds"
    )

    /**
     * Each element goes through whatever adapter the Moshi instance has for Filter, so reading
     * nested filters of different kinds depends on that registration.
     */
    private val filtersAdapter = moshi.adapter<List<Filter>>(
        Types.newParameterizedType(List::class.java, Filter::class.java),
        emptySet(),
        "filters"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "filterType"
    )

    private val filterAdapter: JsonAdapter<Filter> = moshi.adapter(
        Filter::class.java,
        emptySet(),
        "lastCrossedFilter"
    )

    private val crossedFiltersAdapter = moshi.adapter<Map<Filter, CrossedFenceDetails>>(
        Types.newParameterizedType(
            Map::class.java, Filter::class.java, CrossedFenceDetails::class.java
        ),
        emptySet(),
        "crossedFilters"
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
    private var constructorCache: Constructor<SequenceFilter>? = null

    override fun fromJson(reader: JsonReader): SequenceFilter {
        var percentage: Double? = null
        var timeOutSeconds: Long? = null
        var filters: List<Filter>? = null
        var filterType: String? = null
        var lastCrossedFilter: Filter? = null
        // Separates an absent lastCrossedFilter from an explicit JSON null. Both leave the local
        // null, but only the explicit null should overwrite currentFilter.
        var hasLastCrossedFilter = false
        var crossedFilters: Map<Filter, CrossedFenceDetails>? = null
        var cachedCriterionProviderKeys: Set<String>? = null
        var lastEvaluation: Boolean? = null

        reader.beginObject()

        // Starts with every bit set. Reading filterType clears bit 3 (value 8), and a bit still
        // set later tells the defaults constructor to use that parameter's declared default.
        var mask = -1

        while (reader.hasNext()) {
            // selectName does not consume a name it fails to match, so the -1 branch must skip the
            // name and then its value to stay aligned with the next entry.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    percentage = doubleAdapter.fromJson(reader)
                    if (percentage == null) {
                        throw Util.unexpectedNull("percentage", "percentage", reader)
                    }
                }
                1 -> {
                    timeOutSeconds = longAdapter.fromJson(reader)
                    if (timeOutSeconds == null) {
                        throw Util.unexpectedNull("timeOutSeconds", "timeOutSeconds", reader)
                    }
                }
                2 -> {
                    filters = filtersAdapter.fromJson(reader)
                    if (filters == null) {
                        throw Util.unexpectedNull("filters", "filters", reader)
                    }
                }
                3 -> {
                    filterType = stringAdapter.fromJson(reader)
                    if (filterType == null) {
                        throw Util.unexpectedNull("filterType", "filterType", reader)
                    }
                    // Example: -1 and 0xFFFFFFF7 gives 0xFFFFFFF7, the exact value tested after
                    // the loop.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    // Unlike every other field there is no null check here, so a JSON null is
                    // accepted and recorded.
                    lastCrossedFilter = filterAdapter.fromJson(reader)
                    hasLastCrossedFilter = true
                }
                5 -> {
                    crossedFilters = crossedFiltersAdapter.fromJson(reader)
                    if (crossedFilters == null) {
                        throw Util.unexpectedNull("crossedFilters", "crossedFilters", reader)
                    }
                }
                6 -> {
                    cachedCriterionProviderKeys = stringSetAdapter.fromJson(reader)
                    if (cachedCriterionProviderKeys == null) {
                        throw Util.unexpectedNull("cachedCriterionProviderKeys", "cachedCriterionProviderKeys", reader)
                    }
                }
                7 -> {
                    lastEvaluation = booleanAdapter.fromJson(reader)
                    if (lastEvaluation == null) {
                        throw Util.unexpectedNull("lastEvaluation", "lastEvaluation", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Equals 0xFFFFFFF7 only when filterType was read, so the primary constructor receives it
        // directly. percentage, timeOutSeconds and filters are required in both branches, and
        // missingProperty is thrown if any of them is absent.
        val result = if (mask == 0xFFFFFFF7.toInt()) {
            SequenceFilter(
                percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
                timeOutSeconds ?: throw Util.missingProperty("timeOutSeconds", "timeOutSeconds", reader),
                filters ?: throw Util.missingProperty("filters", "filters", reader),
                filterType as String
            )
        } else {
            // This branch is reached only when filterType was absent. Kotlin's defaults
            // constructor takes an extra int mask and a marker argument, and with bit 3 set it
            // substitutes the declared default for the null filterType passed below.
            val ctor = constructorCache
                ?: SequenceFilter::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorCache = it
                }

            ctor.newInstance(
                percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
                timeOutSeconds ?: throw Util.missingProperty("timeOutSeconds", "timeOutSeconds", reader),
                filters ?: throw Util.missingProperty("filters", "filters", reader),
                filterType,
                mask,
                null
            )
        }

        // Assigns currentFilter even when the JSON value was null, but leaves it untouched when
        // the name never appeared.
        if (hasLastCrossedFilter) {
            result.currentFilter = lastCrossedFilter
        }
        // For each of these three fields, absence from the JSON keeps the value the constructor
        // already set, because the assignment falls back to the current property.
        result.crossedFilters = crossedFilters ?: result.crossedFilters
        result.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: result.cachedCriterionProviderKeys
        result.lastEvaluation = lastEvaluation ?: result.lastEvaluation

        return result
    }

    /**
     * Throws instead of writing JSON null, so callers that need null support must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SequenceFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.percentage)
        writer.name("timeOutSeconds")
        longAdapter.toJson(writer, value.timeOutSeconds)
        writer.name("filters")
        filtersAdapter.toJson(writer, value.filters)
        writer.name("filterType")
        stringAdapter.toJson(writer, value.filterType)
        // The JSON name lastCrossedFilter maps to the currentFilter property, matching how
        // fromJson restores it.
        writer.name("lastCrossedFilter")
        filterAdapter.toJson(writer, value.currentFilter)
        writer.name("crossedFilters")
        crossedFiltersAdapter.toJson(writer, value.crossedFilters)
        writer.name("cachedCriterionProviderKeys")
        stringSetAdapter.toJson(writer, value.cachedCriterionProviderKeys)
        writer.name("lastEvaluation")
        booleanAdapter.toJson(writer, value.lastEvaluation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SequenceFilter)"
}
