/*
 * Converts Beacon objects to and from JSON objects with Moshi, one JSON key per constructor
 * parameter. fromJson reads keys in any order into local variables and uses a bitmask to record
 * which defaulted parameters appeared. It then builds the Beacon directly when all of them were
 * present, and otherwise through Beacon's defaults constructor found by reflection. toJson writes
 * all fourteen properties in a fixed order, so a beacon that is written and read back keeps its id
 * and timestamps instead of getting defaults. The sub-adapters are looked up once from the Moshi
 * instance, when this adapter is built, and both directions share them.
 */
package au.com.melmeren.application.model.indoor

import au.com.melmeren.model.geo.Location

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

/**
 * The Moshi instance must supply adapters for Int, String, BeaconType, Boolean, Location and Date,
 * because the field initialisers below request all of them when the adapter is constructed.
 */
class BeaconJsonAdapter(moshi: Moshi) : JsonAdapter<Beacon>() {
    /**
     * The generated JsonReader options.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
            "range", "major", "minor", "txPower", "name", "description", "type", "macAddress",
            "status", "isPrivate", "location", "id", "lastUpdateTime", "creationTime")

    /**
     * One Int adapter serves range, major, minor and txPower; the property name passed is just the
     * first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "range")

    /**
     * Shared by name, description, macAddress, status and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val beaconTypeAdapter: JsonAdapter<BeaconType> = moshi.adapter(BeaconType::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPrivate")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

    /**
     * Shared by lastUpdateTime and creationTime.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "lastUpdateTime")

    @Volatile
    private var constructorRef: Constructor<Beacon>? = null

    override fun toString(): String = buildString(capacity = 28) {
        append("GeneratedJsonAdapter(").append("Beacon").append(')')
    }

    /**
     * Throws if a key holds JSON null, or if name, type, macAddress, status or location is absent.
     * Unknown keys are skipped, and when a key repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): Beacon {

        // These starting values are placeholders. A defaulted parameter whose key is absent gets
        // Beacon's own default instead, so an absent txPower ends up 1, not 0.
        var range: Int = 0
        var major: Int = 0
        var minor: Int = 0
        var txPower: Int = 0
        var name: String? = null
        var description: String? = null
        var type: BeaconType? = null
        var macAddress: String? = null
        var status: String? = null
        var isPrivate: Boolean = false
        var location: Location? = null
        var id: String? = null
        var lastUpdateTime: Date? = null
        var creationTime: Date? = null
        // Each of bits 0 to 13 stands for the constructor parameter at that position. Starting at
        // -1 sets them all, and reading a defaulted parameter's key clears its bit. Bits 4, 6, 7,
        // 8 and 10 (name, type, macAddress, status, location) are never cleared, since those
        // parameters have no default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed. The
            // case numbers below must stay in the same order as the names in options and the
            // constructor parameters.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, nested
                    // objects or arrays included, so reading resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        // An explicit JSON null fails immediately, even for defaulted properties;
                        // null is not treated as an absent key.
                        throw Util.unexpectedNull("range", "range", reader)
                    } else {
                        range = _value
                    }
                    // Clears bit 0 (range) to record that the value came from the JSON rather than
                    // the default.
                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }
                1 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("major", "major", reader)
                    } else {
                        major = _value
                    }
                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }
                2 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("minor", "minor", reader)
                    } else {
                        minor = _value
                    }
                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }
                3 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("txPower", "txPower", reader)
                    } else {
                        txPower = _value
                    }
                    mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
                }
                4 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    } else {
                        // No mask update here, because name has no default; its presence is
                        // checked with missingProperty after the loop.
                        name = _value
                    }
                }
                5 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    } else {
                        description = _value
                    }
                    mask0 = mask0 and 0b11111111111111111111111111011111.toInt()
                }
                6 -> {
                    val _value = beaconTypeAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    } else {
                        type = _value
                    }
                }
                7 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("macAddress", "macAddress", reader)
                    } else {
                        macAddress = _value
                    }
                }
                8 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    } else {
                        status = _value
                    }
                }
                9 -> {
                    val _value = booleanAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("isPrivate", "isPrivate", reader)
                    } else {
                        isPrivate = _value
                    }
                    // Bit 9 matches isPrivate's position as the tenth constructor parameter.
                    mask0 = mask0 and 0b11111111111111111111110111111111.toInt()
                }
                10 -> {
                    val _value = locationAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    } else {
                        location = _value
                    }
                }
                11 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("id", "id", reader)

                    } else {
                        id = _value
                    }
                    // Bits 11, 12 and 13 cover id, lastUpdateTime and creationTime, whose defaults
                    // would otherwise produce a new id and the current time.
                    mask0 = mask0 and 0b11111111111111111111011111111111.toInt()
                }
                12 -> {
                    val _value = dateAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("lastUpdateTime", "lastUpdateTime", reader)

                    } else {
                        lastUpdateTime = _value
                    }
                    mask0 = mask0 and 0b11111111111111111110111111111111.toInt()
                }
                13 -> {
                    val _value = dateAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("creationTime", "creationTime", reader)

                    } else {
                        creationTime = _value
                    }
                    mask0 = mask0 and 0b11111111111111111101111111111111.toInt()
                }
            }
        }
        // The loop ends only when hasNext reports no more keys, so this consumes the closing brace
        // and leaves the reader just after the object.
        reader.endObject()

        // The constant has exactly bits 0–3, 5, 9, 11, 12 and 13 cleared, which are the nine
        // defaulted parameters. Because of that, the casts of description, id and the dates below
        // cannot see null. For example, JSON with every key but txPower leaves bit 3 set, so mask0
        // differs from the constant by 8 and the reflective branch runs instead.
        if (mask0 == 0b11111111111111111100010111010000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Beacon(
                    range = range,
                    major = major,
                    minor = minor,
                    txPower = txPower,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    description = description as String,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    macAddress = macAddress ?: throw Util.missingProperty("macAddress", "macAddress", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    isPrivate = isPrivate,
                    location = location ?: throw Util.missingProperty("location", "location", reader),
                    id = id as String,
                    lastUpdateTime = lastUpdateTime as Date,
                    creationTime = creationTime as Date)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            Beacon::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    BeaconType::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    Location::class.java,
                    String::class.java,
                    Date::class.java,
                    Date::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes the mask after the fourteen properties. Each set bit
            // makes it compute that parameter's default and ignore the value passed, so a null id
            // or null dates are acceptable here. For example, JSON holding only the five required
            // keys passes mask0 = -1, and every defaulted parameter is computed.
            return constructor.newInstance(
                    range,
                    major,
                    minor,
                    txPower,
                    name ?: throw Util.missingProperty("name", "name", reader),
                    description,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    macAddress ?: throw Util.missingProperty("macAddress", "macAddress", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    isPrivate,
                    location ?: throw Util.missingProperty("location", "location", reader),
                    id,
                    lastUpdateTime,
                    creationTime,
                    mask0,
                    /*DefaultConstructorMarker=*/null)
        }
    }

    /**
     * IOException comes from the underlying JsonWriter.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Beacon?) {
        // A null Beacon is rejected outright, so nullable values must be wrapped with nullSafe(),
        // as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, defaulted or not, in the same order as options, so the output can
        // always be read back without falling into the reflective path.
        writer.beginObject()
        writer.name("range")
        intAdapter.toJson(writer, value_.range)
        writer.name("major")
        intAdapter.toJson(writer, value_.major)
        writer.name("minor")
        intAdapter.toJson(writer, value_.minor)
        writer.name("txPower")
        intAdapter.toJson(writer, value_.txPower)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        beaconTypeAdapter.toJson(writer, value_.type)
        writer.name("macAddress")
        stringAdapter.toJson(writer, value_.macAddress)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("isPrivate")
        booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("lastUpdateTime")
        dateAdapter.toJson(writer, value_.lastUpdateTime)
        writer.name("creationTime")
        dateAdapter.toJson(writer, value_.creationTime)
        writer.endObject()
    }


}
