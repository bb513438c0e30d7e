package o

/**
 * Serializer for [BooleanArray] that reads and writes each element as a primitive boolean.
 */
public object BooleanArraySerializer :
    getAwaitLayoutModifierfoundation_release<Boolean, BooleanArray, getReverseLayout>(
        getKeyIndexMap.asBinder(CrossAxisAlignmentEndCrossAxisAlignment)
    ) {
    /**
     * The collection size is the array length.
     */
    protected override fun kotlin.BooleanArray.INotificationSideChannel(): kotlin.Int {
        return size
    }

    protected override fun kotlin.BooleanArray.e1(): getReverseLayout {
        return getReverseLayout(this)
    }

    /**
     * The empty starting value holds zero elements.
     */
    protected override fun asInterface(): kotlin.BooleanArray {
        return BooleanArray(0)
    }

    protected override fun e1(
        decoder: LazyListKtrememberLazyListMeasurePolicy11measureResult1,
        index: Int,
        builder: getReverseLayout,
        flag: kotlin.Boolean
    ) {
        // Each decoded boolean is appended at the given element index of the descriptor.
        builder.INotificationSideChannel(decoder.decodeBooleanElement(descriptor, index))
    }

    protected override fun asBinder(
        encoder: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
        content: kotlin.BooleanArray,
        size: Int
    ) {
        // Only the first size elements are written. If size exceeds content.size, indexing throws.
        for (i in 0 until size) {
            encoder.encodeBooleanElement(descriptor, i, content[i])
        }
    }
}
