/*
 * Serializes an InlineIntArray through BaseArraySerializer, using the InlineInt serializer for
 * elements. Writing encodes the first size elements as inline ints at indexes 0 to size-1. Reading
 * decodes each element as an int, wraps it in InlineInt and appends it to an
 * InlineIntArrayBuilder.
 */
package core

internal object InlineIntArraySerializer : BaseArraySerializer<InlineIntArray, InlineIntArrayBuilder>(InlineInt.serializer()) {
    override fun InlineIntArray.arraySize(): Int {
        return size
    }

    override fun InlineIntArray.toBuilder(): InlineIntArrayBuilder {
        return InlineIntArrayBuilder(this)
    }

    override fun empty(): InlineIntArray {
        return InlineIntArray(0)
    }

    override fun readElement(decoder: StructureDecoder, index: Int, builder: InlineIntArrayBuilder, checkIndex: Boolean) {
        builder.append(InlineInt(decoder.decodeInlineElement(descriptor, index).decodeInt()))
    }

    override fun writeContent(encoder: StructureEncoder, content: InlineIntArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeInt(content[i].toInt())
        }
    }
}
