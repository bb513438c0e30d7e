package app

import com.bumptech.glide.disklrucache.DiskLruCache
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * A size-bounded disk cache of keyed entries, as [ObjectCache] uses it: streams over the entry
 * files of Glide's DiskLruCache.
 */
class DiskCache private constructor(private val cache: DiskLruCache) {

    /** An entry being written; its values become visible on [commit]. */
    class DiskCacheEditor internal constructor(private val editor: DiskLruCache.Editor) {
        @Throws(IOException::class)
        fun newOutputStream(index: Int): OutputStream = FileOutputStream(editor.getFile(index))

        @Throws(IOException::class)
        fun commit() = editor.commit()

        @Throws(IOException::class)
        fun abort() = editor.abort()
    }

    /** A readable entry. */
    class DiskCacheSnapshot internal constructor(private val value: DiskLruCache.Value) {
        @Throws(IOException::class)
        fun getInputStream(index: Int): InputStream = FileInputStream(value.getFile(index))
    }

    /** The editor of the entry for [key]; throws while another edit of it is in progress. */
    @Throws(IOException::class)
    fun edit(key: String): DiskCacheEditor {
        val editor = cache.edit(key) ?: throw IOException("Entry $key is being edited")
        return DiskCacheEditor(editor)
    }

    /** The entry for [key], or null when there is none. */
    @Throws(IOException::class)
    fun get(key: String): DiskCacheSnapshot? = cache.get(key)?.let { DiskCacheSnapshot(it) }

    @Throws(IOException::class)
    fun remove(key: String): Boolean = cache.remove(key)

    fun size(): Long = cache.size()

    @Throws(IOException::class)
    fun flush() = cache.flush()

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskCache =
            DiskCache(DiskLruCache.open(directory, appVersion, valueCount, maxSize))
    }
}
