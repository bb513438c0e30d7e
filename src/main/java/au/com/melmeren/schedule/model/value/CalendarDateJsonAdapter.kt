package au.com.melmeren.schedule.model.value

import java.lang.reflect.Constructor

import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

class CalendarDateJsonAdapter(moshi: DragGestureNodeinitializePointerInputNode1onDrag1) : accessprocessDragStart<CalendarDate>() {
  private val options: processDragCancel.onTransact = processDragCancel.onTransact.asBinder("day", "month",
      "year")

  private val intAdapter: accessprocessDragStart<Int> = moshi.INotificationSideChannel<Int>(Int::class.java,
      addOverflowComposablesfoundation_layout_release.e1(), "day")

  @Volatile
  private var constructorRef: Constructor<CalendarDate>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CalendarDate").append(')')
  }

  override fun fromJson(reader: processDragCancel): CalendarDate = readCalendarDate(reader)

  override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value_: CalendarDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.onTransact()
    writer.asBinder("day")
    intAdapter.toJson(writer, value_.day)
    writer.asBinder("month")
    intAdapter.toJson(writer, value_.month)
    writer.asBinder("year")
    intAdapter.toJson(writer, value_.year)
    writer.INotificationSideChannel()
  }

  fun readCalendarDate(reader: processDragCancel): CalendarDate {
    // The zeros only fill the argument slots; a value whose bit is still set is ignored in favour
    // of the constructor default.
    var day0: Int? = 0
    var month0: Int? = 0
    var year0: Int? = 0
    // Every bit starts set; reading a field clears its bit, so set bits mark fields absent from
    // the JSON.
    var mask0 = -1
    reader.e1()
    while (reader.INotificationSideChannelDefault()) {
      when (reader.onTransact(options)) {
        0 -> {
            // An explicit JSON null for a field throws instead of falling back to the default.
            day0 = intAdapter.fromJson(reader) ?:
                throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("day", "day", reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            month0 = intAdapter.fromJson(reader) ?:
                throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("month", "month", reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            year0 = intAdapter.fromJson(reader) ?:
                throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("year", "year", reader)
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
    // The low three bits all cleared means day, month and year were all read, so the plain
    // constructor gets them directly.
    return if (mask0 == 0xfffffff8.toInt()) {
      CalendarDate(
        day = day0!!,
        month = month0!!,
        year = year0!!
      )
    } else {
      // With some field missing, the Kotlin default-arguments constructor takes the mask and
      // applies the declared default for each set bit.
      val localConstructor: Constructor<CalendarDate> = this.constructorRef ?:
          CalendarDate::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel).also {
        // Volatile publishes the cached constructor to other threads; a race only repeats the
        // reflective lookup.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          day0,
          month0,
          year0,
          mask0,
          null
      )
    }
  }
}
