/*
 * Plugs ShortArray into the shared primitive-array serializer: reading appends each decoded short
 * to a ShortArrayBuilder, and writing emits the first size elements by index.
 */
package app

// Serializer for ShortArray values, element by element.
internal object ShortArraySerializer : PrimitiveArraySerializer<ShortArrayBuilder, ShortArray>(Short.serializer()) {

    override fun ShortArray.toBuilder(): ShortArrayBuilder = ShortArrayBuilder(this)

    override fun ShortArray.collectionSize(): Int = size

    override fun empty(): ShortArray = ShortArray(0)

    override fun readElement(
        result: CompositeDecoder,
        index: Int,
        builder: ShortArrayBuilder,
        checkIndex: Boolean
    ) {
        // checkIndex is not used; values are appended in arrival order, and index only selects the
        // element to decode.
        builder.append(result.decodeShortElement(descriptor, index))
    }

    override fun writeContent(
        provider: CompositeEncoder,
        shortArray: ShortArray,
        size: Int
    ) {
        for (i in 0 until size) {
            provider.encodeShortElement(descriptor, i, shortArray[i])
        }
    }
}
