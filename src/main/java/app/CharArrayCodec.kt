/*
 * Encodes and decodes CharArray values as collections of chars, handing each element to the
 * built-in char codec and appending decoded chars to a CharArrayBuilder.
 */
package app

public object CharArrayCodec : ArrayCodec<CharArray, CharArrayBuilder>(BuiltinCodecs.codecFor(CharCompanion)) {
    override fun CharArray.collectionSize(): Int = size
    override fun CharArray.createBuffer() = CharArrayBuilder(this)
    override fun emptyBuffer() = CharArray(0)
    override fun readElement(decoder: ElementDecoder, index: Int, builder: CharArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeCharElement(descriptor, index))
    }
    override fun writeContent(encoder: ElementEncoder, content: CharArray, size: Int) {
        // Writes only the first size chars, so size must not exceed content.size.
        for (i in 0 until size)
            encoder.encodeCharElement(descriptor, i, content[i])
    }
}
