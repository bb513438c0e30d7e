/*
 * Converts ZoneCheckInOutAction to and from a JSON object with seven keys, sharing one Boolean,
 * one Double and one String adapter among fields of the same type. toJson writes all seven keys in
 * declaration order. fromJson reads keys in any order and skips unknown ones. Only
 * suppressionSeconds and actionType have defaults, so only they are tracked in the mask. Each of
 * the five required fields throws a missing-property error if it is still absent after the whole
 * object has been read.
 */
package au.com.melmeren.ruleEngine.model.action

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class ZoneCheckInOutActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZoneCheckInOutAction>() {
    /**
     * The indexes 0 to 6 returned by selectName follow this list and match both the when branches
     * and the constructor parameter positions that the mask bits refer to.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "checkOut", "notifyApplication", "suppressionSeconds",
            "zoneId", "zoneName", "zoneDescription", "actionType"
        )

    /**
     * One adapter serves both checkOut and notifyApplication.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "checkOut")

    private val doubleAdapter: JsonAdapter<Double> = moshi
        .adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "suppressionSeconds")

    /**
     * Serves zoneId, zoneName, zoneDescription and actionType alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter<String>(String::class.java, emptySet(), "zoneId")

    @Volatile
    private var constructor: Constructor<ZoneCheckInOutAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ZoneCheckInOutAction" + ')'

    override fun toJson(writer: JsonWriter, value: ZoneCheckInOutAction?) {
        // Null is rejected rather than written; callers that need nulls must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("checkOut")
        booleanAdapter.toJson(writer, value.checkOut)
        writer.name("notifyApplication")
        booleanAdapter.toJson(writer, value.notifyApplication)
        writer.name("suppressionSeconds")
        doubleAdapter.toJson(writer, value.suppressionSeconds)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("zoneName")
        stringAdapter.toJson(writer, value.zoneName)
        writer.name("zoneDescription")
        stringAdapter.toJson(writer, value.zoneDescription)
        writer.name("actionType")
        stringAdapter.toJson(writer, value.actionType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ZoneCheckInOutAction {
        reader.beginObject()

        var checkOut: Boolean? = null
        var notifyApplication: Boolean? = null
        // Starts at the default value, so the non-null assertion on the direct-constructor path
        // holds even when the key is absent.
        var suppressionSeconds: Double? = 0.0
        var zoneId: String? = null
        var zoneName: String? = null
        var zoneDescription: String? = null
        var actionType: String? = null
        // Only bit 2 for suppressionSeconds and bit 6 for actionType are ever cleared, because
        // those are the only parameters with defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields leave the mask alone. Their absence is caught after endObject by
                // the null checks, while an explicit JSON null throws here; a repeated key keeps
                // its last value.
                0 -> checkOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkOut", "checkOut", reader
                )

                1 -> notifyApplication = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notifyApplication", "notifyApplication", reader
                )

                2 -> {
                    suppressionSeconds = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "suppressionSeconds", "suppressionSeconds", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zoneId", "zoneId", reader
                )

                4 -> zoneName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zoneName", "zoneName", reader
                )

                5 -> zoneDescription =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zoneDescription", "zoneDescription", reader
                    )

                6 -> {
                    actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actionType", "actionType", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with both defaulted keys present, -1 with 0x4 and 0x40 cleared is 0xFFFFFFBB
        // and the direct call runs. With only suppressionSeconds missing the mask is 0xFFFFFFFB,
        // so the defaults path runs instead.
        if (mask0 == 0xFFFFFFBB.toInt()) {
            // All parameters of default value constructor are provided.

            @Suppress("UNCHECKED_CAST")
            return ZoneCheckInOutAction(
                checkOut = checkOut ?: throw Util.missingProperty("checkOut", "checkOut", reader),
                notifyApplication = notifyApplication ?: throw Util.missingProperty(
                    "notifyApplication", "notifyApplication", reader
                ),
                suppressionSeconds = suppressionSeconds!!,
                zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                zoneName = zoneName ?: throw Util.missingProperty("zoneName", "zoneName", reader),
                zoneDescription = zoneDescription ?: throw Util.missingProperty(
                    "zoneDescription",
                    "zoneDescription",
                    reader
                ),
                actionType = actionType!!
            )
        }

        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructor ?: ZoneCheckInOutAction::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructor = it
        }
        // Required values are checked in parameter order, so when several are missing the error
        // names checkOut first. Where a mask bit is still set, the value passed (0.0 or null) is
        // ignored and the declared default is used; the final null fills the marker parameter.
        return constructor.newInstance(
            checkOut ?: throw Util.missingProperty("checkOut", "checkOut", reader),
            notifyApplication ?: throw Util.missingProperty("notifyApplication", "notifyApplication", reader),
            suppressionSeconds,
            zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            zoneName ?: throw Util.missingProperty("zoneName", "zoneName", reader),
            zoneDescription ?: throw Util.missingProperty("zoneDescription", "zoneDescription", reader),
            actionType,
            mask0,
            null
        )
    }
}
