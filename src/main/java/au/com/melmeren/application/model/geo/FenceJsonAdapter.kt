/*
 * Converts Fence objects to and from JSON objects through Moshi, handing each field's value to a
 * nested adapter for its type. When reading, fromJson matches keys against options and keeps each
 * decoded value in a local. It records in mask0 which defaulted constructor parameters arrived. It
 * then calls the Fence constructor directly or, when some are absent, a reflected defaults-aware
 * constructor cached in constructorRef. toJson writes the nine properties back out in a fixed
 * order, and reading rejects an explicit JSON null for any field.
 */
package au.com.melmeren.application.model.geo

import au.com.melmeren.model.geo.Geometry
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class FenceJsonAdapter(moshi: Moshi) : JsonAdapter<Fence>() {
    /**
     * selectName returns the index of the matched key in this list, or -1 for an unknown key, so
     * the order here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "color",
        "applicationId",
        "accuracy",
        "id",
        "geometry",
        "lastUpdateTime",
        "creationTime"
    )

    /**
     * One String adapter serves name, description, color, applicationId and id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val accuracyAdapter: JsonAdapter<Accuracy> =
        moshi.adapter(Accuracy::class.java, emptySet(),
            "accuracy")

    private val geometryAdapter: JsonAdapter<Geometry> =
        moshi.adapter(Geometry::class.java, emptySet(), "geometry")

    /**
     * Reused for both lastUpdateTime and creationTime.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "lastUpdateTime")

    /**
     * Holds the reflective constructor lookup so it runs once. Concurrent first calls may each
     * look it up, and whichever stores last is kept, which is harmless because both find the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Fence>? = null

    override fun toString(): String {
        // Capacity 27 is the exact length of the result, GeneratedJsonAdapter(Fence).
        return buildString(27) {
            append("GeneratedJsonAdapter(")
            append("Fence")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Fence {
        reader.beginObject()

        var name: String? = null
        var description: String? = null
        var color: String? = null
        var applicationId: String? = null
        var accuracy: Accuracy? = null
        var id: String? = null
        var geometry: Geometry? = null
        var lastUpdateTime: Date? = null
        var creationTime: Date? = null
        // Starts with every bit set, and each defaulted field that is read clears its bit:
        // description 2, color 4, applicationId 8, accuracy 16, id 32, lastUpdateTime 128 and
        // creationTime 256. A bit still set means that parameter was absent, and bits 1 (name) and
        // 64 (geometry) are never cleared here.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value is JSON null throws instead of falling back to a
                // default; the same holds for every field below.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "color",
                        "color", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    applicationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "applicationId",
                        "applicationId", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    accuracy = accuracyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accuracy",
                        "accuracy", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    mask0 = mask0 and 32.inv()
                }
                // Geometry clears no bit, and its absence is caught after the loop by
                // missingProperty.
                6 -> geometry = geometryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("geometry", "geometry", reader)
                7 -> {
                    lastUpdateTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdateTime", "lastUpdateTime", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    creationTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creationTime", "creationTime", reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all seven tracked bits from -1 gives -1 - 446 = -447, so this branch runs only
        // when every defaulted field was present and the casts below cannot fail. If only color is
        // missing, bit 4 stays set, mask0 is -443, and the reflective path is taken instead.
        if (mask0 == -447) {
            // All parameters with defaults are set, invoke the constructor directly
            return Fence(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description as String,
                color = color as String,
                applicationId = applicationId as String,
                accuracy = accuracy as Accuracy,
                id = id as String,
                geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
                lastUpdateTime = lastUpdateTime as Date,
                creationTime = creationTime as Date
            )
        } else {
            // Looks up the synthetic constructor Kotlin emits for default arguments, which takes
            // the mask and a marker after the declared parameters and substitutes each defaulted
            // parameter whose bit is set.
            val localConstructor: Constructor<Fence> = this.constructorRef ?:
                Fence::class.java.getDeclaredConstructor(
                    String::class.java, // name
                    String::class.java, // description
                    String::class.java, // color
                    String::class.java, // applicationId
                    Accuracy::class.java, // accuracy
                    String::class.java, // id
                    Geometry::class.java, // geometry
                    Date::class.java, // lastUpdateTime
                    Date::class.java, // creationTime
                    Int::class.javaPrimitiveType!!, // mask0
                    Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
                ).also { this.constructorRef = it }
            // Unread fields are passed as null here, and their set bits in mask0 make the
            // constructor use its defaults in their place.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                color,
                applicationId,
                accuracy,
                id,
                geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
                lastUpdateTime,
                creationTime,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Fence?) {
        // Nullable values have to go through nullSafe(), which handles null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including ones still holding default values, in the same
        // order as options.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("applicationId")
        stringAdapter.toJson(writer, value.applicationId)
        writer.name("accuracy")
        accuracyAdapter.toJson(writer, value.accuracy)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("geometry")
        geometryAdapter.toJson(writer, value.geometry)
        writer.name("lastUpdateTime")
        dateAdapter.toJson(writer, value.lastUpdateTime)
        writer.name("creationTime")
        dateAdapter.toJson(writer, value.creationTime)
        writer.endObject()
    }
}
