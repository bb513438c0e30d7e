/*
 * Reads and writes a CompositeFilter as a JSON object with the keys operator, name, description,
 * filters and lastEvaluation, using one delegate adapter per value type taken from the Moshi
 * instance at construction. fromJson gathers each value into a nullable local and records in a bit
 * mask which constructor parameters were present. It then builds the object through the primary
 * constructor, or through a reflective defaults constructor cached in a volatile field when any
 * value is missing. lastEvaluation has no constructor slot, so it is set on the built object
 * afterwards, and toJson writes all five keys in a fixed order.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompositeFilterJsonAdapter(moshi: Moshi) : JsonAdapter<CompositeFilter>() {
    /**
     * Option indexes 0 to 4 match the branches in fromJson, and selectName returns -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operator", "name", "description",
            "filters", "lastEvaluation")

    private val operatorAdapter: JsonAdapter<CompositeFilter.Operator> =
            moshi.adapter<CompositeFilter.Operator>(CompositeFilter.Operator::class.java, emptySet(),
                    "operator")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * A JSON null for filters still throws in fromJson rather than being stored, despite the
     * nullable type.
     */
    private val nullableListOfFilterAdapter: JsonAdapter<List<Filter>?> =
            moshi.adapter<List<Filter>?>(Types.newParameterizedType(List::class.java, Filter::class.java),
                    emptySet(), "filters")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "lastEvaluation")

    /**
     * Volatile so that a constructor found on one thread is visible to others; concurrent first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CompositeFilter>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${CompositeFilter::class.simpleName})"

    override fun fromJson(reader: JsonReader): CompositeFilter {
        var operator: CompositeFilter.Operator? = null
        var name: String? = null
        var description: String? = null
        var filters: List<Filter>? = null
        var lastEvaluation: Boolean? = null
        // A cleared bit marks a constructor parameter with a default value that was read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    operator = operatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operator_",
                            "operator", reader)
                    // Clearing bit 0 marks operator as read, and name, description and filters
                    // clear bits 1, 2 and 3; lastEvaluation clears no bit because it is not a
                    // constructor parameter.
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    filters = nullableListOfFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
                            "filters", reader)
                    mask = mask and 8.inv()
                }
                4 -> lastEvaluation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEvaluation",
                        "lastEvaluation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: CompositeFilter
        // -16 is -1 with its low four bits cleared, so all four constructor values were read; a
        // JSON object holding only name leaves the mask at -3 and takes the reflective path.
        if (mask == -16) {
            result = CompositeFilter(
                    operator = operator as CompositeFilter.Operator,
                    name = name as String,
                    description = description as String,
                    filters = filters as List<Filter>)
        } else {
            // Missing values take the class defaults through the synthetic defaults constructor
            val localConstructor: Constructor<CompositeFilter> = this.constructorRef
                    ?: CompositeFilter::class.java.getDeclaredConstructor(CompositeFilter.Operator::class.java,
                            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which of the four arguments to replace with
            // class defaults, so unread values can be passed as null; the trailing null fills the
            // marker parameter.
            result = localConstructor.newInstance(operator, name, description, filters, mask, null)
        }
        return result.apply {
            // A missing lastEvaluation keeps the value the constructed object already holds.
            this.lastEvaluation = lastEvaluation ?: this.lastEvaluation
        }
    }

    override fun toJson(writer: JsonWriter, value: CompositeFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operator")
        operatorAdapter.toJson(writer, value.operator)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("filters")
        nullableListOfFilterAdapter.toJson(writer, value.filters)
        writer.name("lastEvaluation")
        booleanAdapter.toJson(writer, value.lastEvaluation)
        writer.endObject()
    }
}
