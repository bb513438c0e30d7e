package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.schedule.model.range.TimeOfDayRange
import java.lang.reflect.Constructor
import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.DragGestureNodestartListeningForEvents1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

class TimeOfDayRangeFilterJsonAdapter(moshi: DragGestureNodeinitializePointerInputNode1onDrag1) : accessprocessDragStart<TimeOfDayRangeFilter>() {
    /**
     * The index each key is returned with is its position in this list, 0 to 4, and must match the
     * when branches below.
     */
    private val options: processDragCancel.onTransact = processDragCancel.onTransact.asBinder("timeOfDayRange", "filterType", "criterionProviderKey",
            "cachedCriterionProviderKeys", "lastEvaluation")

    private val timeOfDayRangeAdapter: accessprocessDragStart<TimeOfDayRange> =
            moshi.INotificationSideChannel(TimeOfDayRange::class.java, addOverflowComposablesfoundation_layout_release.e1(),
            "timeOfDayRange")

    private val stringAdapter: accessprocessDragStart<String> =
            moshi.INotificationSideChannel(String::class.java, addOverflowComposablesfoundation_layout_release.e1(), "filterType")

    private val setOfStringAdapter: accessprocessDragStart<Set<String>> =
            moshi.INotificationSideChannel(DragGestureNodestartListeningForEvents1.asBinder(MutableSet::class.java, String::class.java),
            addOverflowComposablesfoundation_layout_release.e1(), "cachedCriterionProviderKeys")

    private val booleanAdapter: accessprocessDragStart<Boolean> =
            moshi.INotificationSideChannel(Boolean::class.javaPrimitiveType, addOverflowComposablesfoundation_layout_release.e1(), "lastEvaluation")

    /**
     * Looked up on the first read that lacks a constructor field, then reused. Concurrent first
     * reads can only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TimeOfDayRangeFilter>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TimeOfDayRangeFilter").append(')')
    }

    override fun fromJson(reader: processDragCancel): TimeOfDayRangeFilter? {
        reader.e1()

        var timeOfDayRange: TimeOfDayRange? = null
        var filterType: String? = null
        var criterionProviderKey: String? = null
        var cachedCriterionProviderKeys: Set<String>? = null
        var lastEvaluation: Boolean? = null
        // All bits start set. Bits 0, 1 and 2 are cleared when timeOfDayRange, filterType and
        // criterionProviderKey are read. A set bit makes that parameter take its declared default.
        var mask0 = -1
        while (reader.INotificationSideChannelDefault()) {
            when (reader.onTransact(options)) {
                -1 -> {
                    // A key not in options comes back as -1, and it and its value are passed over
                    // instead of failing.
                    reader.readTypedObject()
                    reader.writeTypedObject()
                }

                0 -> {
                    timeOfDayRange = timeOfDayRangeAdapter.fromJson(reader)
                    // An explicit JSON null throws. An absent key instead leaves the bit set, so
                    // the default is used.
                    if (timeOfDayRange == null) {
                        throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("timeOfDayRange",
                                "timeOfDayRange", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    filterType = stringAdapter.fromJson(reader)
                    if (filterType == null) {
                        throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("filterType", "filterType",
                                reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    criterionProviderKey = stringAdapter.fromJson(reader)
                    if (criterionProviderKey == null) {
                        throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("criterionProviderKey",
                                "criterionProviderKey", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }

                // Not a constructor parameter, so it has no mask bit and is assigned after
                // construction.
                3 -> cachedCriterionProviderKeys = setOfStringAdapter.fromJson(reader)
                        ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("cachedCriterionProviderKeys",
                                "cachedCriterionProviderKeys", reader)

                4 -> lastEvaluation = booleanAdapter.fromJson(reader)
                        ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("lastEvaluation", "lastEvaluation",
                                reader)
            }
        }
        reader.asBinder()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so all three constructor fields were read and
        // can be passed directly.
        val instance = if (mask0 == 0xfffffff8.toInt()) {
           TimeOfDayRangeFilter(
               timeOfDayRange = timeOfDayRange!!,
               filterType = filterType!!,
               criterionProviderKey = criterionProviderKey!!,
           )
        } else {
            val localConstructor: Constructor<TimeOfDayRangeFilter> = constructorRef ?:
                    TimeOfDayRangeFilter::class.java.getDeclaredConstructor(TimeOfDayRange::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel).also { constructorRef = it }
            // Absent fields go in as null with their bit still set. For example, if only
            // timeOfDayRange was read, the mask is 0xfffffffe and both strings get their defaults.
            localConstructor.newInstance(timeOfDayRange, filterType, criterionProviderKey, mask0, null)
        }
        // When the key is absent, the value set during construction is kept.
        instance.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: instance.cachedCriterionProviderKeys
        instance.lastEvaluation = lastEvaluation ?: instance.lastEvaluation
        return instance
    }

    override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value_: TimeOfDayRangeFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.onTransact()
        writer.asBinder("timeOfDayRange")
        timeOfDayRangeAdapter.toJson(writer, value_.timeOfDayRange)
        writer.asBinder("filterType")
        stringAdapter.toJson(writer, value_.filterType)
        writer.asBinder("criterionProviderKey")
        stringAdapter.toJson(writer, value_.criterionProviderKey)
        writer.asBinder("cachedCriterionProviderKeys")
        setOfStringAdapter.toJson(writer, value_.cachedCriterionProviderKeys)
        writer.asBinder("lastEvaluation")
        booleanAdapter.toJson(writer, value_.lastEvaluation)
        writer.INotificationSideChannel()
    }
}
