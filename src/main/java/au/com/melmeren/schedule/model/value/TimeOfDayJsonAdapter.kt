package au.com.melmeren.schedule.model.value

import java.lang.reflect.Constructor

import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

class TimeOfDayJsonAdapter(moshi: DragGestureNodeinitializePointerInputNode1onDrag1) : accessprocessDragStart<TimeOfDay>() {
  private val options: processDragCancel.onTransact = processDragCancel.onTransact.asBinder("hour", "minute",
      "seconds")

  private val intAdapter: accessprocessDragStart<Int> = moshi.INotificationSideChannel<Int>(Int::class.java,
      addOverflowComposablesfoundation_layout_release.e1(), "hour")

  @Volatile
  private var constructorRef: Constructor<TimeOfDay>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TimeOfDay").append(')')
  }

  override fun fromJson(reader: processDragCancel): TimeOfDay = readTimeOfDay(reader)

  override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value_: TimeOfDay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.onTransact()
    writer.asBinder("hour")
    intAdapter.toJson(writer, value_.hour)
    writer.asBinder("minute")
    intAdapter.toJson(writer, value_.minute)
    writer.asBinder("seconds")
    intAdapter.toJson(writer, value_.seconds)
    writer.INotificationSideChannel()
  }

  fun readTimeOfDay(reader: processDragCancel): TimeOfDay {
    // The zeros only fill argument slots; a value whose bit is still set is replaced by the
    // constructor default of 0.
    var hour0: Int? = 0
    var minute0: Int? = 0
    var seconds0: Int? = 0
    // Every bit starts set; each field read clears its bit, so set bits mark fields missing from
    // the JSON.
    var mask0 = -1
    reader.e1()
    while (reader.INotificationSideChannelDefault()) {
      when (reader.onTransact(options)) {
        0 -> {
            // A JSON null throws rather than defaulting.
            hour0 = intAdapter.fromJson(reader) ?:
                throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("hour", "hour", reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            minute0 = intAdapter.fromJson(reader) ?:
                throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("minute", "minute", reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            seconds0 = intAdapter.fromJson(reader) ?:
                throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("seconds", "seconds", reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.readTypedObject()
            reader.writeTypedObject()
        }
      }
    }
    reader.asBinder()
    // Low three bits cleared means hour, minute and seconds were all present. Both paths run the
    // constructor, so 25 read as hour becomes 1.
    return if (mask0 == 0xfffffff8.toInt()) {
      TimeOfDay(
        hour = hour0!!,
        minute = minute0!!,
        seconds = seconds0!!
      )
    } else {
      // With a field missing, the default-arguments constructor takes the mask and defaults each
      // parameter whose bit is set.
      val localConstructor: Constructor<TimeOfDay> = this.constructorRef ?:
          TimeOfDay::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel).also {
        // Volatile makes the cached constructor visible across threads; a race only repeats the
        // lookup.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          hour0,
          minute0,
          seconds0,
          mask0,
          null
      )
    }
  }
}
