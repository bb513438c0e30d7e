/*
 * Converts ApplicationNotificationAction to and from a JSON object with the keys customData and
 * actionType, handing each value to a Moshi adapter resolved once when this adapter is built.
 * Writing always emits both keys in that order. Reading accepts the keys in any order and records
 * in a bit mask which defaulted parameters were supplied. It then calls the ordinary constructor
 * if both were supplied, or otherwise a reflectively found defaults constructor that is looked up
 * once and cached for later reads.
 */
package au.com.melmeren.ruleEngine.model.action

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class ApplicationNotificationActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationNotificationAction>() {
    /**
     * Key order matters: selectName returns 0 for customData and 1 for actionType, and the when
     * branches in fromJson rely on those indexes; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customData", "actionType")

    /**
     * Requested as a parameterized MutableMap of String to String, which on the JVM is the same
     * java.util.Map type as the read-only Map property.
     */
    private val customDataAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "customData"
        )

    private val actionTypeAdapter: JsonAdapter<String> = moshi
        .adapter<String>(String::class.java, emptySet(), "actionType")

    @Volatile
    private var constructor: Constructor<ApplicationNotificationAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApplicationNotificationAction" + ')'

    override fun toJson(writer: JsonWriter, value: ApplicationNotificationAction?) {
        // Null is rejected rather than written as JSON null; callers that need nulls must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)
        writer.name("actionType")
        actionTypeAdapter.toJson(writer, value.actionType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApplicationNotificationAction {
        reader.beginObject()

        var customData: Map<String, String>? = null
        var actionType: String? = null
        // All 32 bits start set; bit 0 stands for customData and bit 1 for actionType, and each is
        // cleared once its key is read, so a bit still set later means use the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; if the
                    // key appears twice, the last value wins.
                    customData = customDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customData",
                        "customData",
                        reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    actionType = actionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actionType",
                        "actionType",
                        reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared leaves 0xFFFFFFFC, so both locals are known to be non-null. Example:
        // input with only actionType gives -1 with 0x2 cleared, which is 0xFFFFFFFD, so this test
        // fails and the set bit 0 makes the defaults constructor use emptyMap().
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters of default value constructor are provided.

            @Suppress("UNCHECKED_CAST")
            return ApplicationNotificationAction(
                customData!!,
                actionType!!
            )
        }

        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructor ?: ApplicationNotificationAction::class.java.getDeclaredConstructor(
            MutableMap::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructor = it
        }
        // A null customData passed when its key was absent is ignored because its mask bit is set;
        // the trailing null fills the marker parameter.
        return constructor.newInstance(
            customData,
            actionType,
            mask0,
            null
        )
    }
}
