package common

/**
 * The byte storage behind an unsigned byte array ([UByteArray] holds a [ByteArray]): its size,
 * element writes, and wrapping the storage as a [UByteArray] without copying.
 */
@OptIn(ExperimentalUnsignedTypes::class)
internal object ByteStorage {
    fun size(storage: ByteArray): Int = storage.size

    fun set(storage: ByteArray, index: Int, value: Byte) {
        storage[index] = value
    }

    /** Returns the storage itself: any byte array is valid storage. */
    fun requireStorage(storage: ByteArray): ByteArray = storage

    fun wrap(storage: ByteArray): UByteArray = storage.asUByteArray()
}
