/*
 * Writes a value as a structure named kotlinx.datetime.TimeBased with one Long element,
 * nanoseconds, taken from the value's onTransact and handed back to asInterface when read. The
 * descriptor comes from descriptorHolder and is reused for every begin, element and end call.
 */
package o

internal object ViewportSerializer : Serializer<WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1.asInterface> {
    private val descriptorHolder = aligned.asBinder(getSpaceBetween.PUBLICATION) {
        LazyListItemProviderKtrememberLazyListItemProviderLambda1intervalContentState1.INotificationSideChannel(
            "kotlinx.datetime.TimeBased",
            emptyArray(),
        ) {
            e1("nanoseconds", accessitemjd.descriptor, CollectionFunctions.onTransact(), false)
        }
    }

    override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11
        get() = descriptorHolder.value

    override fun serialize(encoder: accessgetMainAxisItemSpacingjd, value: WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1.asInterface) {
        encoder.beginStructure(descriptor).run {
            encodeLongElement(descriptor, 0, value.onTransact())
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: LazyListLayoutInfo): WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1.asInterface {
        // seen tells a missing element apart from a real value of zero.
        var seen = false
        var nanoseconds = 0L
        decoder.beginStructure(descriptor).run {
            // Sequential decoding reads the only element directly
            if (onTransact()) {
                nanoseconds = decodeLongElement(descriptor, 0)
                seen = true
            } else {
                // Indexes are read until -1; index 0 stores the Long, and any other index goes to
                // fillParentMaxWidth.INotificationSideChannel.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break@loop
                        0 -> {
                            nanoseconds = decodeLongElement(descriptor, index)
                            seen = true
                        }
                        else -> fillParentMaxWidth.INotificationSideChannel(index)
                    }
                }
            }
            // The structure is closed only after all elements are read.
            endStructure(descriptor)
        }
        // Input with no nanoseconds element fails here; for element 0 holding 1500 the result is
        // asInterface(1500).
        if (!seen) {
            throw getItemCount("nanoseconds", descriptor.asInterface())
        }
        return WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1.asInterface(nanoseconds)
    }
}
