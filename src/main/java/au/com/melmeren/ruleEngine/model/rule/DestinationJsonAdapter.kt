package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.model.geo.Point
import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

class DestinationJsonAdapter(moshi: DragGestureNodeinitializePointerInputNode1onDrag1) : accessprocessDragStart<Destination>() {
    /**
     * The position of each key in this list is the index matched by the when branches in fromJson.
     */
    private val options: processDragCancel.onTransact = processDragCancel.onTransact.asBinder("name", "address", "destinationId", "location")

    private val nameAdapter: accessprocessDragStart<String> =
            moshi.INotificationSideChannel(String::class.java, addOverflowComposablesfoundation_layout_release.e1(), "name")

    /**
     * Declared nullable, so an explicit null address is accepted rather than rejected.
     */
    private val addressAdapter: accessprocessDragStart<String?> =
            moshi.INotificationSideChannel(String::class.java, addOverflowComposablesfoundation_layout_release.e1(), "address")

    private val locationAdapter: accessprocessDragStart<Point> =
            moshi.INotificationSideChannel(Point::class.java, addOverflowComposablesfoundation_layout_release.e1(), "location")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Destination").append(')')
    }

    override fun fromJson(reader: processDragCancel): Destination? {
        reader.e1()

        var name: String? = null
        var address: String? = null
        var destinationId: String? = null
        var location: Point? = null
        while (reader.INotificationSideChannelDefault()) {
            when (reader.onTransact(options)) {
                -1 -> {
                    reader.readTypedObject()
                    reader.writeTypedObject()
                }

                // An explicit null for a required field throws while the value is being read. An
                // absent field is caught only after the loop.
                0 -> name = nameAdapter.fromJson(reader)
                        ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("name", "name", reader)

                1 -> address = addressAdapter.fromJson(reader)

                // destinationId is also a non-null String, so it shares nameAdapter.
                2 -> destinationId = nameAdapter.fromJson(reader)
                        ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("destinationId", "destinationId",
                                reader)

                3 -> location = locationAdapter.fromJson(reader)
                        ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("location", "location", reader)
            }
        }
        reader.asBinder()
        // The name, destinationId and location are required, and a missing key throws here. The
        // address may be absent and stays null.
        return Destination(
                name = name ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("name", "name", reader),
                address = address,
                destinationId = destinationId ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("destinationId",
                        "destinationId", reader),
                location = location ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("location", "location",
                        reader)
        )
    }

    override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value_: Destination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.onTransact()
        writer.asBinder("name")
        nameAdapter.toJson(writer, value_.name)
        writer.asBinder("address")
        // The address is written even when null, and the writer decides how a null value is
        // emitted.
        addressAdapter.toJson(writer, value_.address)
        writer.asBinder("destinationId")
        nameAdapter.toJson(writer, value_.destinationId)
        writer.asBinder("location")
        locationAdapter.toJson(writer, value_.location)
        writer.INotificationSideChannel()
    }
}
