@file:JvmName("ByteSources")

package app

// Reads everything the source still holds and returns it as one byte array.
suspend fun readAllBytes(position: ByteSource): ByteArray {
    // Suspends in readPacket until the remaining bytes are available.
    return position.readPacket().toBytes()
}
