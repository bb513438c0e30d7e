/*
 * Encodes and decodes a value as a run of single bytes, each written or read as its own inline
 * element of descriptor.
 */
package app

import o.ArrangementAbsoluteCenter1
import o.LazyListKtrememberLazyListMeasurePolicy11measureResult1
import o.LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1
import o.getAwaitLayoutModifierfoundation_release
import o.getKeyIndexMap
import o.getRightannotations
import o.onScrollfoundation_release

object ByteArraySerializer : getAwaitLayoutModifierfoundation_release<getRightannotations, ArrangementAbsoluteCenter1, onScrollfoundation_release>(getKeyIndexMap.onTransact(getRightannotations.INotificationSideChannel)) {
    /**
     * The size is computed by passing the value returned by asInterface() to
     * ArrangementAbsoluteCenter1.asBinder.
     */
    public override fun ArrangementAbsoluteCenter1.asBinder(): Int = ArrangementAbsoluteCenter1.asBinder(this.asInterface())

    public override fun ArrangementAbsoluteCenter1.INotificationSideChannel(): onScrollfoundation_release =
        onScrollfoundation_release(this.asInterface(), null)
    public override fun asBinder(): ArrangementAbsoluteCenter1 = ArrangementAbsoluteCenter1.onTransact(ArrangementAbsoluteCenter1.onTransact(0))
    /**
     * Reads the single byte at index and hands it to builder; checkIndex is not used.
     */
    public override fun e1(
        decoder: LazyListKtrememberLazyListMeasurePolicy11measureResult1,
        index: Int,
        builder: onScrollfoundation_release,
        checkIndex: Boolean
    ) = builder.INotificationSideChannel(getRightannotations.INotificationSideChannel(decoder.decodeInlineElement(descriptor, index).decodeByte()))
    public override fun e1(
        encoder: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
        content: ArrangementAbsoluteCenter1,
        size: Int) {
        val bytes = content.asInterface()
        // Writes indices 0 until size, so size 3 writes bytes 0, 1 and 2, and size 0 writes
        // nothing.
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeByte(ArrangementAbsoluteCenter1.asInterface(bytes, i))
        }
    }
}
