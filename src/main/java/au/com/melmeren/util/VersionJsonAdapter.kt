package au.com.melmeren.util

import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

class VersionJsonAdapter(adapterProvider: DragGestureNodeinitializePointerInputNode1onDrag1) : accessprocessDragStart<Version>() {
    /**
     * The indices 0, 1 and 2 matched in fromJson follow this order of names, so reordering the
     * names means reordering the when branches too.
     */
    private val options: processDragCancel.onTransact = processDragCancel.onTransact.asBinder("major", "minor", "revision")

    private val intAdapter: accessprocessDragStart<Int> = adapterProvider.INotificationSideChannel(Int::class.javaPrimitiveType, addOverflowComposablesfoundation_layout_release.e1(), "major")

    override fun fromJson(reader: processDragCancel): Version {
        reader.e1()
        var major: Int? = null
        var minor: Int? = null
        var revision: Int? = null
        while (reader.INotificationSideChannelDefault()) {
            when (reader.onTransact(options)) {
                // A JSON null for any field throws at once. If a name appears twice, the last
                // value read wins.
                0 -> major  = intAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "major", "major", reader)

                1 -> minor  = intAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "minor", "minor", reader)

                2 -> revision  = intAdapter.fromJson(reader) ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel(
                        "revision", "revision", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.readTypedObject()
                    reader.writeTypedObject()
                }
            }
        }
        reader.asBinder()
        // A field absent from the object throws here, only after the whole object has been read,
        // so all three fields are required.
        return Version(
                major = major ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("major", "major", reader),
                minor = minor ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("minor", "minor", reader),
                revision = revision ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("revision", "revision", reader)
        )
    }

    override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value_: Version?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.onTransact()
        writer.asBinder("major")
        intAdapter.toJson(writer, value_.major)
        writer.asBinder("minor")
        intAdapter.toJson(writer, value_.minor)
        writer.asBinder("revision")
        intAdapter.toJson(writer, value_.revision)
        writer.INotificationSideChannel()
    }

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(Version)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Version").append(')')
    }
}
