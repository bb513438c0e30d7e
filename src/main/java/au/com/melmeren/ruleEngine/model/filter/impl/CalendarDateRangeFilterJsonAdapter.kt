/*
 * Converts CalendarDateRangeFilter to and from a JSON object keyed calendarDateRange, filterType,
 * criterionProviderKey, cachedCriterionProviderKeys and lastEvaluation. fromJson tracks in a bit
 * mask which of the three constructor parameters were read. It then chooses between the plain
 * constructor and the Kotlin default-arguments constructor, and sets the two extra properties if
 * they are present. toJson writes every key on each call.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.schedule.model.range.CalendarDateRange

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalendarDateRangeFilterJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CalendarDateRangeFilter>() {
    /**
     * Indexes returned by selectName follow this order and select the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "calendarDateRange", "filterType", "criterionProviderKey",
                    "cachedCriterionProviderKeys", "lastEvaluation")

    private val nullableCalendarDateRangeAdapter: JsonAdapter<CalendarDateRange> =
            moshi.adapter(
                    CalendarDateRange::class.java, emptySet(), "calendarDateRange")

    /**
     * Used for both filterType and criterionProviderKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "filterType")

    private val cachedKeysAdapter: JsonAdapter<Set<String>> = moshi.adapter(
            Types.newParameterizedType(Set::class.java,
                    String::class.java), emptySet(), "cachedCriterionProviderKeys")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java, emptySet(), "lastEvaluation")

    /**
     * Caches the default-arguments constructor, found by reflection the first time a parameter is
     * missing.
     */
    @Volatile
    private var constructor: Constructor<CalendarDateRangeFilter>? = null

    override fun toString(): String {
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("CalendarDateRangeFilter")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CalendarDateRangeFilter {
        // Null is acceptable for missing values because all three parameters are reference types.
        // The set mask bit makes the constructor replace a missing value with the declared
        // default.
        var calendarDateRange: CalendarDateRange? = null
        var filterType: String? = null
        var criterionKey: String? = null
        var cachedKeys: Set<String>? = null
        var lastEvaluation: Boolean? = null
        // Starts with every bit set; reading calendarDateRange, filterType or criterionProviderKey
        // clears bit 0, 1 or 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    calendarDateRange = nullableCalendarDateRangeAdapter.fromJson(reader)
                    // An explicit JSON null for this or any other known key throws rather than
                    // leaving the default.
                    if (calendarDateRange == null) throw Util.unexpectedNull(
                            "calendarDateRange", "calendarDateRange", reader)
                    mask = mask and (0x00000001).inv();
                }
                1 -> {
                    filterType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "filterType", "filterType", reader)
                    mask = mask and (0x00000002).inv()
                }
                2 -> {
                    criterionKey = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "criterionProviderKey", "criterionProviderKey", reader)
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    // Not a constructor parameter, so it has no mask bit and is assigned after the
                    // object is built.
                    cachedKeys = cachedKeysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cachedCriterionProviderKeys", "cachedCriterionProviderKeys", reader)
                }
                4 -> {
                    lastEvaluation = booleanAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull(
                            "lastEvaluation", "lastEvaluation", reader)
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val result = if (mask == -0x00000008) {
            CalendarDateRangeFilter(calendarDateRange as CalendarDateRange, filterType as String, criterionKey as String)
        } else {
            val localConstructor: Constructor<CalendarDateRangeFilter> =
                    this.constructor ?: CalendarDateRangeFilter::class.java.getDeclaredConstructor(
                            CalendarDateRange::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructor = it }
            // Example: with only filterType present the mask is -3, so calendarDateRange and
            // criterionProviderKey get the defaults declared in the class. Null occupies the
            // marker parameter.
            localConstructor.newInstance(calendarDateRange, filterType, criterionKey, mask, null)
        }
        // A missing key keeps the value the fresh instance already has.
        result.cachedCriterionProviderKeys = cachedKeys ?: result.cachedCriterionProviderKeys
        result.lastEvaluation = lastEvaluation ?: result.lastEvaluation
        return result
    }

    override fun toJson(writer: JsonWriter, value: CalendarDateRangeFilter?) {
        // Writing a null filter fails; nullSafe() wraps the adapter to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calendarDateRange")
        nullableCalendarDateRangeAdapter.toJson(writer, value.calendarDateRange)
        writer.name("filterType")
        stringAdapter.toJson(writer, value.filterType)
        writer.name("criterionProviderKey")
        stringAdapter.toJson(writer, value.criterionProviderKey)
        writer.name("cachedCriterionProviderKeys")
        cachedKeysAdapter.toJson(writer, value.cachedCriterionProviderKeys)
        writer.name("lastEvaluation")
        booleanAdapter.toJson(writer, value.lastEvaluation)
        writer.endObject()
    }
}
