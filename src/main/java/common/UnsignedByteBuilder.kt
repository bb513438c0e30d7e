/*
 * Appends bytes into a growing buffer, starting at the size of the given buffer, and builds a copy
 * that keeps only the filled part.
 */
package common

internal class UnsignedByteBuilder private constructor(
    private var buffer: ByteArray,
) : ArrayBuilder() {
    override var position: Int = ByteStorage.size(buffer)
        private set

    init {
        // Start with room for at least 10 bytes.
        ensureCapacity(10)
    }

    override fun build(): Any = ByteStorage.wrap(buildBytes())

    override fun ensureCapacity(size: Int) {
        if (ByteStorage.size(buffer) < size) {
            // Grows to the larger of the requested size and double the current size. For example,
            // a 10-byte buffer asked for 11 becomes 20.
            val tmpStorage = buffer.copyOf(size.coerceAtLeast(ByteStorage.size(buffer) * 2))
            buffer = ByteStorage.requireStorage(tmpStorage)
        }
    }

    fun append(byte: Byte) {
        ensureCapacity()
        ByteStorage.set(buffer, position++, byte)
    }

    fun buildBytes(): ByteArray {
        val copy = buffer.copyOf(position)
        return ByteStorage.requireStorage(copy)
    }
}
