/*
 * Converts Rule objects to and from JSON objects keyed name, actions, filter and destination,
 * handing each value to a property adapter taken from Moshi at construction. Reading gathers the
 * values into locals and records in a bit mask whether actions and destination appeared. If both
 * did, Rule's public constructor is called; otherwise a synthetic defaults constructor, found by
 * reflection once and cached, lets Rule supply the missing ones. Writing always emits all four
 * keys in a fixed order.
 */
package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.ruleEngine.model.action.Action
import au.com.melmeren.ruleEngine.model.filter.Filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JSON serializer and deserialiser for [Rule].
 *
 * see [Moshi] dependency jar
 *
 * @param moshi [Moshi] instance providing the property adapters
 */
class RuleJsonAdapter(moshi: Moshi) : JsonAdapter<Rule>() {
    /**
     * Key order here fixes the indexes that selectName returns in fromJson: name 0, actions 1,
     * filter 2, destination 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "actions",
            "filter",
            "destination")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")


    private val actionsAdapter: JsonAdapter<MutableList<Action>> = moshi.adapter<MutableList<Action>>(Types.newParameterizedType(List::class.java,
            Action::class.java),
            emptySet(),
            "actions")

    private val filterAdapter: JsonAdapter<Filter> = moshi.adapter(Filter::class.java,
            emptySet(),
            "filter")

    private val destinationAdapter: JsonAdapter<Destination> = moshi.adapter(Destination::class.java,
            emptySet(),
            "destination")

    /**
     * Cached synthetic defaults constructor; volatile so a reference stored by one thread is seen
     * by others.
     */
    @Volatile
    private var constructor: Constructor<Rule>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Rule").append(')')
    }

    /**
     * De-serialise a json object to a [Rule] object based on its properties
     * @param reader reader a [JsonReader] reader provided by [Moshi]
     * @return [Rule] deserialised a [Rule] object
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Rule {
        var name: String? = null
        var criteria: MutableList<Action>? = null
        var filter: Filter? = null
        var destination: Destination? = null

        reader.beginObject()

        // All bits start set. Bit 1 (value 2) is cleared when actions is read and bit 3 (value 8)
        // when destination is read, so a bit still set marks a parameter whose default Rule should
        // supply.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped, and extra keys pass silently.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for name fails here; an absent name fails later, at
                    // construction.
                    name = nameAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name",
                                    "name",
                                    reader)
                }

                1 -> {
                    criteria = actionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actions",
                                    "actions",
                                    reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    filter = filterAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("filter",
                                    "filter",
                                    reader)
                }
                3 -> {
                    // Destination accepts null, and its bit is cleared even then, so an explicit
                    // null is passed through instead of the default.
                    destination = destinationAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 is -1 with bits 1 and 3 cleared, meaning both actions and destination were
        // present; JSON with actions but no destination leaves mask 0xfffffffd and takes the
        // reflective branch.
        if (mask == 0xfffffff5.toInt()) {
            return Rule(name ?: throw Util.missingProperty("name",
                    "name",
                    reader),
                    criteria as MutableList<Action>,
                    filter ?: throw Util.missingProperty("filter",
                            "filter",
                            reader),
                    destination)
        } else {
            // The parameters are Rule's four, followed by the Int mask and Moshi's marker type,
            // the shape Kotlin gives the synthetic constructor for default arguments.
            val localConstructor: Constructor<Rule> = this.constructor ?: Rule::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java,
                    Filter::class.java,
                    Destination::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // Null locals whose mask bit is still set are replaced by Rule's defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(name ?: throw Util.missingProperty("name",
                    "name",
                    reader),
                    criteria,
                    filter ?: throw Util.missingProperty("filter",
                            "filter",
                            reader),
                    destination,
                    mask,
                    null)
        }

    }

    /**
     * Serialise a [Rule] to json format
     * @param writer writer a [JsonWriter] writer provided by [Moshi]
     * @param value [Rule] to be serialised
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Rule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("actions")
        actionsAdapter.toJson(writer, value.criteria.toMutableList() as MutableList<Action>)
        writer.name("filter")
        filterAdapter.toJson(writer, value.filter)
        writer.name("destination")
        destinationAdapter.toJson(writer, value.destination)
        writer.endObject()
    }
}
