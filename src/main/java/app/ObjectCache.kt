package app

import android.util.SparseArray
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.SequenceInputStream
import java.io.Serializable

/**
 * An object cache that takes keys of type [String] and instances of [Serializable] as values.
 */
class ObjectCache (
        private val formatVersion: Int, cacheDir: File, handlers: Array<SerializableCodec>, private val fileNames: Array<String>, maxSize: Long
) {
    private val cache: DiskCache = DiskCache.open(cacheDir, 1, 1, maxSize)
    private val handlers = SparseArray<SerializableCodec>()
    private val currentHandler: SerializableCodec

    init {
        // Starting at 0 means a version-0 handler becomes current when no handler has a higher
        // version.
        var highestVersion = 0
        for (handler in handlers) {
            // A later handler with the same version replaces the earlier one.
            this.handlers.append(handler.version, handler)
            if (handler.version > highestVersion) {
                highestVersion = handler.version
            }
        }
        currentHandler = this.handlers.get(highestVersion)
    }

    /**
     * Adds a value to the cache. The serialization version will default to 2.
     *
     * @param key   key to use
     * @param value value to put
     */
    @JvmOverloads
    fun put(key: String, value: Serializable, version: Int = 2) {
        synchronized(this) {
            val editor = cache.edit(key)
            try {
                val out = editor.newOutputStream(0)
                // write closes the stream before commit runs.
                write(out, value, version)
                editor.commit()
            } catch (e: Throwable) {
                editor.abort()
                throw e
            }
            // Flushing inside the lock keeps edit, commit and flush from interleaving with other
            // callers.
            cache.flush()
        }
    }

    /**
     * Returns the object associated with the given key.
     *
     * @param key key to get item for
     * @param <S> type of object
     * @return object
    </S> */
    @Throws(CodecException::class, IOException::class)
    operator fun <S : Serializable?> get(key: String): S? {
        synchronized(this) {
            val snapshot: DiskCache.DiskCacheSnapshot = cache.get(key) ?: return null

            // Stays true for entries with no header, so those are always rewritten in the current
            // format.
            var shouldUpgradeEntry = true
            val obj = snapshot.getInputStream(0).use {
                val header = CacheFileFormat.readHeader(it)
                if (header.valid) {
                    val versions = CacheFileFormat.readCounts(it)
                    // Entries already written by the newest handler are left as they are.
                    shouldUpgradeEntry = versions.mediaEntryCount < currentHandler.version
                    return@use handlerFor(versions.mediaEntryCount).read(it, versions.dataEntryCount) as S?
                } else {
                    // Replay the bytes already consumed while probing for a header
                    val ois = SequenceInputStream(ByteArrayInputStream(header.bytes), it)
                    // Headerless entries are read as handler version 0 with data version 0, so a
                    // version-0 handler must be registered.
                    return@use handlerFor(0).read(ois, 0) as S?
                }
            }
            if (shouldUpgradeEntry) {
                // Calling put while holding this lock works because monitors are reentrant. The
                // rewrite uses data version 2, not the stored data version.
                put(key, obj!!)
            }

            return obj
        }
    }

    /**
     * Deletes all stored entries for the given key.
     *
     * @param key key to entry to delete
     */
    fun remove(key: String) {
        synchronized(this) {
            cache.remove(key)
        }
    }

    /**
     * Returns the size of the cache.
     *
     * @return size of the cache
     */
    fun getSize(): Long {
        // Unlike the other members, this read does not take the lock.
        return cache.size()
    }

    /**
     * Deletes the entries of all known keys.
     */
    fun removeAll() {
        // Only keys listed in fileNames are removed; other entries stay in the cache.
        for (key in fileNames) {
            remove(key)
        }
    }

    @Throws(IOException::class)
    private fun write(out: OutputStream, value: Serializable, version: Int) {
        out.use {
            // The header precedes the payload, so get can pick the handler before reading the
            // data.
            CacheFileFormat.writeCounts(it, formatVersion, currentHandler.version, version)
            currentHandler.write(value, it, version)
        }
    }

    private fun handlerFor(version: Int): SerializableCodec {
        // Throws for an entry whose handler version has no registered handler.
        return handlers.get(version) ?: throw IllegalArgumentException("No handler registered for version $version")
    }
}
