package au.com.melmeren.ruleEngine.model.action

import java.lang.reflect.Constructor
import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

/**
 * Only suppressionSeconds and actionType may be absent. A missing required field throws when the
 * object is built, and a field read as null throws at once.
 */
internal class ZoneCheckInOutActionJsonAdapter(
    moshi: DragGestureNodeinitializePointerInputNode1onDrag1
) : accessprocessDragStart<ZoneCheckInOutAction>() {
    /**
     * Branch indices in fromJson follow this order. For the two defaulted fields, the index also
     * equals the mask bit they clear (2 and 6).
     */
    private val options: processDragCancel.onTransact =
        processDragCancel.onTransact.asBinder(
            "checkOut", "notifyApplication", "suppressionSeconds",
            "zoneId", "zoneName", "zoneDescription", "actionType"
        )

    /**
     * Shared by checkOut and notifyApplication, and stringAdapter likewise serves all four string
     * fields.
     */
    private val booleanAdapter: accessprocessDragStart<Boolean> = moshi
        .INotificationSideChannel<Boolean>(Boolean::class.javaPrimitiveType, addOverflowComposablesfoundation_layout_release.e1(), "checkOut")

    private val doubleAdapter: accessprocessDragStart<Double> = moshi
        .INotificationSideChannel<Double>(Double::class.javaPrimitiveType, addOverflowComposablesfoundation_layout_release.e1(), "suppressionSeconds")

    private val stringAdapter: accessprocessDragStart<String> = moshi
        .INotificationSideChannel<String>(String::class.java, addOverflowComposablesfoundation_layout_release.e1(), "zoneId")

    /**
     * Looked up once, then cached. Concurrent first calls may each do the lookup, but every result
     * is the same constructor, so the later write only replaces it.
     */
    @Volatile
    private var constructor: Constructor<ZoneCheckInOutAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ZoneCheckInOutAction" + ')'

    override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value: ZoneCheckInOutAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.onTransact()
        writer.asBinder("checkOut")
        booleanAdapter.toJson(writer, value.checkOut)
        writer.asBinder("notifyApplication")
        booleanAdapter.toJson(writer, value.notifyApplication)
        writer.asBinder("suppressionSeconds")
        doubleAdapter.toJson(writer, value.suppressionSeconds)
        writer.asBinder("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.asBinder("zoneName")
        stringAdapter.toJson(writer, value.zoneName)
        writer.asBinder("zoneDescription")
        stringAdapter.toJson(writer, value.zoneDescription)
        writer.asBinder("actionType")
        stringAdapter.toJson(writer, value.actionType)
        writer.INotificationSideChannel()
    }

    override fun fromJson(reader: processDragCancel): ZoneCheckInOutAction {
        reader.e1()

        var checkOut: Boolean? = null
        var notifyApplication: Boolean? = null
        // Starts at 0.0 rather than null because the reflective path passes it to a primitive
        // double parameter, which cannot take null. If the field is absent, bit 2 stays set and
        // this value is ignored.
        var suppressionSeconds: Double? = 0.0
        var zoneId: String? = null
        var zoneName: String? = null
        var zoneDescription: String? = null
        var actionType: String? = null
        // Only bits 2 (suppressionSeconds) and 6 (actionType) are ever cleared. Required fields
        // are checked for null instead of tracked here.
        var mask0 = -1
        while (reader.INotificationSideChannelDefault()) {
            when (reader.onTransact(options)) {
                0 -> checkOut = booleanAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                    "checkOut", "checkOut", reader
                )

                1 -> notifyApplication = booleanAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                    "notifyApplication", "notifyApplication", reader
                )

                2 -> {
                    suppressionSeconds = doubleAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "suppressionSeconds", "suppressionSeconds", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> zoneId = stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                    "zoneId", "zoneId", reader
                )

                4 -> zoneName = stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                    "zoneName", "zoneName", reader
                )

                5 -> zoneDescription =
                    stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "zoneDescription", "zoneDescription", reader
                    )

                6 -> {
                    actionType = stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "actionType", "actionType", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.readTypedObject()
                    reader.writeTypedObject()
                }
            }
        }
        reader.asBinder()
        // 0xFFFFFFBB is all bits set except 0x4 and 0x40, meaning both defaulted fields were read,
        // so their !! cannot fail.
        if (mask0 == 0xFFFFFFBB.toInt()) {
            // All parameters of default value constructor are provided.

            @Suppress("UNCHECKED_CAST")
            return ZoneCheckInOutAction(
                checkOut = checkOut ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("checkOut", "checkOut", reader),
                notifyApplication = notifyApplication ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface(
                    "notifyApplication", "notifyApplication", reader
                ),
                suppressionSeconds = suppressionSeconds!!,
                zoneId = zoneId ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("zoneId", "zoneId", reader),
                zoneName = zoneName ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("zoneName", "zoneName", reader),
                zoneDescription = zoneDescription ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface(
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
            Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel
        ).also {
            this.constructor = it
        }
        // Required fields are checked here as well, so a missing one throws before the call. For
        // example, leaving out only actionType gives mask 0xFFFFFFFB, and the set bit 6 makes the
        // default replace the null passed for actionType.
        return constructor.newInstance(
            checkOut ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("checkOut", "checkOut", reader),
            notifyApplication ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("notifyApplication", "notifyApplication", reader),
            suppressionSeconds,
            zoneId ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("zoneId", "zoneId", reader),
            zoneName ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("zoneName", "zoneName", reader),
            zoneDescription ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("zoneDescription", "zoneDescription", reader),
            actionType,
            mask0,
            null
        )
    }
}
