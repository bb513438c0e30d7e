package au.com.melmeren.ruleEngine.model.action

import java.lang.reflect.Constructor
import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.DragGestureNodestartListeningForEvents1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

/**
 * Builds ApplicationNotificationAction from input where either field may be absent, in which case
 * the data class default is used. A field read as null throws at once.
 */
internal class ApplicationNotificationActionJsonAdapter(
    moshi: DragGestureNodeinitializePointerInputNode1onDrag1
) : accessprocessDragStart<ApplicationNotificationAction>() {
    /**
     * The order of these names fixes the branch numbers in fromJson: 0 is customData, 1 is
     * actionType.
     */
    private val options: processDragCancel.onTransact =
        processDragCancel.onTransact.asBinder("customData", "actionType")

    private val customDataAdapter: accessprocessDragStart<Map<String, String>> =
        moshi.INotificationSideChannel(
            DragGestureNodestartListeningForEvents1.asBinder(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            addOverflowComposablesfoundation_layout_release.e1(),
            "customData"
        )

    private val actionTypeAdapter: accessprocessDragStart<String> = moshi
        .INotificationSideChannel<String>(String::class.java, addOverflowComposablesfoundation_layout_release.e1(), "actionType")

    /**
     * Looked up once, then cached. Concurrent first calls may each do the lookup, but every result
     * is the same constructor, so the later write only replaces it.
     */
    @Volatile
    private var constructor: Constructor<ApplicationNotificationAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApplicationNotificationAction" + ')'

    override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value: ApplicationNotificationAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.onTransact()
        writer.asBinder("customData")
        customDataAdapter.toJson(writer, value.customData)
        writer.asBinder("actionType")
        actionTypeAdapter.toJson(writer, value.actionType)
        writer.INotificationSideChannel()
    }

    override fun fromJson(reader: processDragCancel): ApplicationNotificationAction {
        reader.e1()

        var customData: Map<String, String>? = null
        var actionType: String? = null
        // Every bit starts set, and a field's bit is cleared once it is read: bit 0 for
        // customData, bit 1 for actionType.
        var mask0 = -1
        while (reader.INotificationSideChannelDefault()) {
            when (reader.onTransact(options)) {
                0 -> {
                    customData = customDataAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "customData",
                        "customData",
                        reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    actionType = actionTypeAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "actionType",
                        "actionType",
                        reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.readTypedObject()
                    reader.writeTypedObject()
                }
            }
        }
        reader.asBinder()
        // 0xFFFFFFFC has exactly bits 0 and 1 cleared, so both fields were read and the !! cannot
        // fail.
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
            Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel
        ).also {
            this.constructor = it
        }
        // Set bits mark the parameters that take their default. For example, reading only
        // actionType leaves mask 0xFFFFFFFE, so the null passed for customData is replaced by its
        // default.
        return constructor.newInstance(
            customData,
            actionType,
            mask0,
            null
        )
    }
}
