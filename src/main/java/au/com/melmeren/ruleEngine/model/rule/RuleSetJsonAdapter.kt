/*
 * Converts RuleSet objects to and from JSON objects keyed rules, validDateRange, validArea, id and
 * creationTime, with one Moshi-provided adapter per property. fromJson sets aside one mask bit per
 * key it reads. Only when all five keys appeared is the public constructor called; otherwise the
 * cached synthetic defaults constructor fills each absent property with RuleSet's default. toJson
 * writes all five keys in a fixed order and rejects a null RuleSet.
 */
package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.schedule.model.range.DateRange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date

class RuleSetJsonAdapter(moshi: Moshi) : JsonAdapter<RuleSet>() {
    /**
     * Indexes 0 to 4 from selectName follow this key order and match the mask values 1, 2, 4, 8
     * and 0x10 cleared in fromJson.
     */
    private val options = JsonReader.Options.of("rules",
            "validDateRange",
            "validArea",
            "id",
            "creationTime")

    /**
     * Rules are read and written as a JSON array through a Set adapter for Rule elements.
     */
    private val rulesAdapter: JsonAdapter<MutableSet<Rule>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
            Rule::class.java),
            emptySet(),
            "rules")

    private val validDateRangeAdapter: JsonAdapter<DateRange> = moshi.adapter(DateRange::class.java,
            emptySet(),
            "validDateRange")

    private val validAreaAdapter: JsonAdapter<Geometry> = moshi.adapter(Geometry::class.java,
            emptySet(),
            "validArea")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(),
            "id")

    private val creationTimeAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(),
            "creationTime")

    @Volatile
    private var constructor: Constructor<RuleSet>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("RuleSet").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RuleSet {
        var rules: MutableSet<Rule>? = null
        var validDateRange: DateRange? = null
        var validArea: Geometry? = null
        var id: String? = null
        var creationTime: Date? = null

        reader.beginObject()

        // Bit n is cleared when option n is read. Any bit still set tells the synthetic
        // constructor to use RuleSet's default for that parameter: an empty hash set,
        // DateRange(Date(), 0.0), no area, a generated id, or the current time.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, since selectName did not
                    // consume the name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rules = rulesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rules",
                                    "rules",
                                    reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    validDateRange = validDateRangeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("validDateRange",
                                    "validDateRange",
                                    reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    validArea = validAreaAdapter.fromJson(reader)
                    // validArea is the only nullable property, and an explicit null still clears
                    // its bit, so null is passed as given.
                    mask = mask and 4.inv()
                }
                3 -> {
                    id = idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id",
                                    "id",
                                    reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    creationTime = creationTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("creationTime",
                                    "creationTime",
                                    reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared, so every local was assigned and is
        // non-null except possibly validArea, which the cast and !! rely on. JSON with only rules
        // and id gives 0xfffffff6, so the reflective branch supplies the date range, area and
        // creation time.
        if (mask == 0xffffffe0.toInt()) {
            return RuleSet(rules as MutableSet<Rule>,
                    validDateRange!!,
                    validArea,
                    id!!,
                    creationTime!!)
        } else {
            // Set::class.java matches the erased MutableSet parameter; the Int mask and Moshi's
            // marker type complete the synthetic constructor's signature.
            val localConstructor: Constructor<RuleSet> = this.constructor
                    ?: RuleSet::class.java.getDeclaredConstructor(Set::class.java,
                    DateRange::class.java,
                    Geometry::class.java,
                    String::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // Null locals for absent keys are ignored because their mask bits are set; the last
            // null fills the marker.
            return localConstructor.newInstance(rules,
                    validDateRange,
                    validArea,
                    id,
                    creationTime,
                    mask,
                    null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RuleSet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        rulesAdapter.toJson(writer, value.rules)
        writer.name("validDateRange")
        validDateRangeAdapter.toJson(writer, value.validDateRange)
        writer.name("validArea")
        validAreaAdapter.toJson(writer, value.validArea)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("creationTime")
        creationTimeAdapter.toJson(writer, value.creationTime)
        writer.endObject()
    }
}
