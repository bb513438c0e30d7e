/*
 * Converts TimeOfDayRangeFilter to and from a JSON object with the keys timeOfDayRange,
 * filterType, criterionProviderKey, cachedCriterionProviderKeys and lastEvaluation. Reading
 * collects each known key into a local and tracks in a bit mask which constructor arguments were
 * present. It then builds the filter either directly or through the defaulting constructor, so
 * absent arguments take their declared defaults. The two non-constructor properties are assigned
 * after construction. Writing always emits all five keys in a fixed order.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.schedule.model.range.TimeOfDayRange
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class TimeOfDayRangeFilterJsonAdapter(moshi: Moshi) : JsonAdapter<TimeOfDayRangeFilter>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering these names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeOfDayRange", "filterType", "criterionProviderKey",
            "cachedCriterionProviderKeys", "lastEvaluation")

    private val timeOfDayRangeAdapter: JsonAdapter<TimeOfDayRange> =
            moshi.adapter(TimeOfDayRange::class.java, emptySet(),
            "timeOfDayRange")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "filterType")

    private val setOfStringAdapter: JsonAdapter<Set<String>> =
            moshi.adapter(Types.newParameterizedType(MutableSet::class.java, String::class.java),
            emptySet(), "cachedCriterionProviderKeys")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "lastEvaluation")

    /**
     * Caches the reflective defaulting constructor after its first lookup. It is volatile so other
     * threads see the stored value, and a concurrent first lookup only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<TimeOfDayRangeFilter>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TimeOfDayRangeFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeOfDayRangeFilter? {
        reader.beginObject()

        var timeOfDayRange: TimeOfDayRange? = null
        var filterType: String? = null
        var criterionProviderKey: String? = null
        var cachedCriterionProviderKeys: Set<String>? = null
        var lastEvaluation: Boolean? = null
        // Starts with all bits set. Bits 0, 1 and 2 are cleared when timeOfDayRange, filterType
        // and criterionProviderKey are read, and any bit still set marks an argument to default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values. A key seen twice keeps the
                    // last value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timeOfDayRange = timeOfDayRangeAdapter.fromJson(reader)
                    if (timeOfDayRange == null) {
                        throw Util.unexpectedNull("timeOfDayRange",
                                "timeOfDayRange", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    filterType = stringAdapter.fromJson(reader)
                    if (filterType == null) {
                        throw Util.unexpectedNull("filterType", "filterType",
                                reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    criterionProviderKey = stringAdapter.fromJson(reader)
                    if (criterionProviderKey == null) {
                        throw Util.unexpectedNull("criterionProviderKey",
                                "criterionProviderKey", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }

                // An explicit JSON null here or for lastEvaluation throws, while an absent key
                // leaves the local null.
                3 -> cachedCriterionProviderKeys = setOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cachedCriterionProviderKeys",
                                "cachedCriterionProviderKeys", reader)

                4 -> lastEvaluation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastEvaluation", "lastEvaluation",
                                reader)
            }
        }
        reader.endObject()
        // Clearing all three bits gives 0xfffffff8, meaning every argument was read and the plain
        // constructor is used. If only timeOfDayRange was read, the mask is 0xfffffffe, so
        // filterType and criterionProviderKey take their defaults.
        val instance = if (mask0 == 0xfffffff8.toInt()) {
           TimeOfDayRangeFilter(
               timeOfDayRange = timeOfDayRange!!,
               filterType = filterType!!,
               criterionProviderKey = criterionProviderKey!!,
           )
        } else {
            val localConstructor: Constructor<TimeOfDayRangeFilter> = constructorRef ?:
                    TimeOfDayRangeFilter::class.java.getDeclaredConstructor(TimeOfDayRange::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter of the defaulting constructor. Unread
            // arguments are passed as null and replaced by defaults because their mask bits are
            // still set.
            localConstructor.newInstance(timeOfDayRange, filterType, criterionProviderKey, mask0, null)
        }
        // When the key was absent, the value already on the new instance is kept; the same holds
        // for lastEvaluation.
        instance.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: instance.cachedCriterionProviderKeys
        instance.lastEvaluation = lastEvaluation ?: instance.lastEvaluation
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: TimeOfDayRangeFilter?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe(), which handles null before this method is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeOfDayRange")
        timeOfDayRangeAdapter.toJson(writer, value_.timeOfDayRange)
        writer.name("filterType")
        stringAdapter.toJson(writer, value_.filterType)
        writer.name("criterionProviderKey")
        stringAdapter.toJson(writer, value_.criterionProviderKey)
        writer.name("cachedCriterionProviderKeys")
        setOfStringAdapter.toJson(writer, value_.cachedCriterionProviderKeys)
        writer.name("lastEvaluation")
        booleanAdapter.toJson(writer, value_.lastEvaluation)
        writer.endObject()
    }
}
