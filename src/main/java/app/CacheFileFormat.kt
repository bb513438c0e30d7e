/*
 * Reads and writes a small binary cache header: the marker string "ObjectCache" in DataOutput
 * modified-UTF form (2 length bytes plus 11 chars, 13 bytes), then three big-endian ints of entry
 * counts (12 bytes). writeCounts writes all of it in one pass. Reading is split so that readHeader
 * takes the first 13 bytes and checks the marker, and readCounts takes the next 12. Both must run
 * in that order on the same stream.
 */
package app

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object CacheFileFormat {
  @Throws(IOException::class)
  fun readHeader(input: InputStream): Header {
    val header = ByteArray(13)
    // A single read may return fewer than 13 bytes, or -1 at end of stream. coerceAtLeast(0) turns
    // -1 into 0 so copyOfRange gets a valid end. Unfilled bytes stay zero and are what readUTF
    // then sees.
    val readCount = input.read(header).coerceAtLeast(0)
    val dataInputStream = DataInputStream(ByteArrayInputStream(header))
    return try {
      Header(
        bytes = header.copyOfRange(0, readCount),
        valid = "ObjectCache" == dataInputStream.readUTF(),
      )
    } catch (ex: IOException) {
      // Invalid input data
      Header(
        bytes = header.copyOfRange(0, readCount),
        valid = false
      )
    }
  }

  @Throws(IOException::class)
  fun readCounts(input: InputStream): CacheEntryCounts {
    val size = ByteArray(12)
    // The read count is ignored, so on a short read the unfilled bytes stay zero and decode into
    // the ints.
    input.read(size)
    val dataInputStream = DataInputStream(ByteArrayInputStream(size))
    return CacheEntryCounts(
      expiredEntryCount = dataInputStream.readInt(),
      mediaEntryCount = dataInputStream.readInt(),
      dataEntryCount = dataInputStream.readInt(),
    )
  }

  @Throws(IOException::class)
  fun writeCounts(
    output: OutputStream,
    expiredEntryCount: Int,
    mediaEntryCount: Int,
    dataEntryCount: Int,
  ) {
    val dataOutputStream = DataOutputStream(output)
    dataOutputStream.writeUTF("ObjectCache")
    dataOutputStream.writeInt(expiredEntryCount)
    dataOutputStream.writeInt(mediaEntryCount)
    dataOutputStream.writeInt(dataEntryCount)
  }

  /**
   * bytes holds only what was actually read, from 0 to 13 bytes.
   */
  class Header(val bytes: ByteArray, val valid: Boolean)

  class CacheEntryCounts(val expiredEntryCount: Int, val mediaEntryCount: Int, val dataEntryCount: Int)
}
