package o

object FloatArraySerializer :
    getAwaitLayoutModifierfoundation_release<Float, FloatArray, copy4Tuh3kE>(Float.INotificationSideChannel()) {

    /**
     * Reports the array's length.
     */
    override fun FloatArray.asBinder(): Int = size

    override fun FloatArray.INotificationSideChannel(): copy4Tuh3kE = copy4Tuh3kE(this)

    /**
     * Starts from an empty array.
     */
    override fun asBinder(): FloatArray = FloatArray(0)

    override fun e1(
        decoder: LazyListKtrememberLazyListMeasurePolicy11measureResult1,
        index: Int,
        builder: copy4Tuh3kE,
        checkIndex: Boolean
    ) {
        // Each decoded float is passed to the builder in index order.
        builder.asInterface(decoder.decodeFloatElement(descriptor, index))
    }

    override fun e1(encoder: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1, content: FloatArray, size: Int) {
        // Only the first size elements are encoded, each at its own index.
        for (i in 0 until size) {
            encoder.encodeFloatElement(descriptor, i, content[i])
        }
    }
}
