package au.com.melmeren.application.model.geo

import au.com.melmeren.model.geo.Geometry
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date
import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

class FenceJsonAdapter(moshi: DragGestureNodeinitializePointerInputNode1onDrag1) : accessprocessDragStart<Fence>() {
    /**
     * Position in this list is the index the reader returns, so it must match the branch numbers
     * in fromJson: name is 0 and creationTime is 8.
     */
    private val options: processDragCancel.onTransact = processDragCancel.onTransact.asBinder(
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

    private val stringAdapter: accessprocessDragStart<String> =
        moshi.INotificationSideChannel(String::class.java, addOverflowComposablesfoundation_layout_release.e1(), "name")

    private val accuracyAdapter: accessprocessDragStart<Accuracy> =
        moshi.INotificationSideChannel(Accuracy::class.java, addOverflowComposablesfoundation_layout_release.e1(),
            "accuracy")

    private val geometryAdapter: accessprocessDragStart<Geometry> =
        moshi.INotificationSideChannel(Geometry::class.java, addOverflowComposablesfoundation_layout_release.e1(), "geometry")

    /**
     * This one adapter reads and writes both lastUpdateTime and creationTime.
     */
    private val dateAdapter: accessprocessDragStart<Date> =
        moshi.INotificationSideChannel(Date::class.java, addOverflowComposablesfoundation_layout_release.e1(), "lastUpdateTime")

    /**
     * Filled on first use by the else branch of fromJson. Two threads may both look it up, and
     * either result behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<Fence>? = null

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(")
            append("Fence")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: processDragCancel): Fence {
        reader.e1()

        var name: String? = null
        var description: String? = null
        var color: String? = null
        var applicationId: String? = null
        var accuracy: Accuracy? = null
        var id: String? = null
        var geometry: Geometry? = null
        var lastUpdateTime: Date? = null
        var creationTime: Date? = null
        // Starts with every bit set. Reading a defaulted field clears its bit: description 2,
        // color 4, applicationId 8, accuracy 16, id 32, lastUpdateTime 128, creationTime 256. No
        // bit is cleared for name or geometry.
        var mask0 = -1
        while (reader.INotificationSideChannelDefault()) {
            when (reader.onTransact(options)) {
                -1 -> {
                    // Index -1 means the name is not in options. These calls let the loop move
                    // past it.
                    reader.readTypedObject()
                    reader.writeTypedObject()
                }
                // A JSON null throws here instead of falling back to the constructor default. The
                // same holds for every field below.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                    "name", "name", reader)
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "description", "description", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    color = stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "color",
                        "color", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    applicationId = stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "applicationId",
                        "applicationId", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    accuracy = accuracyAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "accuracy",
                        "accuracy", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("id",
                        "id", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> geometry = geometryAdapter.fromJson(reader)
                    ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("geometry", "geometry", reader)
                7 -> {
                    lastUpdateTime = dateAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "lastUpdateTime", "lastUpdateTime", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    creationTime = dateAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "creationTime", "creationTime", reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.asBinder()
        // 446 is the sum of the seven bits above, and -1 with them cleared is -447. This holds
        // only when all seven fields were read.
        if (mask0 == -447) {
            // All parameters with defaults are set, invoke the constructor directly
            return Fence(
                name = name ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("name", "name", reader),
                description = description as String,
                color = color as String,
                applicationId = applicationId as String,
                accuracy = accuracy as Accuracy,
                id = id as String,
                geometry = geometry ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("geometry", "geometry", reader),
                lastUpdateTime = lastUpdateTime as Date,
                creationTime = creationTime as Date
            )
        } else {
            // The constructor with a trailing Int mask and marker fills in defaults for parameters
            // whose bit is still set. It is looked up once, then cached.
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
                    Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel // DefaultConstructorMarker
                ).also { this.constructorRef = it }
            // Argument order must match the parameter types listed in the lookup above.
            return localConstructor.newInstance(
                name ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("name", "name", reader),
                description,
                color,
                applicationId,
                accuracy,
                id,
                geometry ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("geometry", "geometry", reader),
                lastUpdateTime,
                creationTime,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value: Fence?) {
        // A null Fence is rejected, so callers must handle null before this call.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, in the same order as options, even when it still holds its
        // default.
        writer.onTransact()
        writer.asBinder("name")
        stringAdapter.toJson(writer, value.name)
        writer.asBinder("description")
        stringAdapter.toJson(writer, value.description)
        writer.asBinder("color")
        stringAdapter.toJson(writer, value.color)
        writer.asBinder("applicationId")
        stringAdapter.toJson(writer, value.applicationId)
        writer.asBinder("accuracy")
        accuracyAdapter.toJson(writer, value.accuracy)
        writer.asBinder("id")
        stringAdapter.toJson(writer, value.id)
        writer.asBinder("geometry")
        geometryAdapter.toJson(writer, value.geometry)
        writer.asBinder("lastUpdateTime")
        dateAdapter.toJson(writer, value.lastUpdateTime)
        writer.asBinder("creationTime")
        dateAdapter.toJson(writer, value.creationTime)
        writer.INotificationSideChannel()
    }
}
