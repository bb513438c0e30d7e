/*
 * Lets the image loader read images from local files. Factory.create wraps the given File in a
 * FileFetcher, and fetch returns the file's path as a disk source with a MIME type taken from its
 * extension.
 */
package common

import android.webkit.MimeTypeMap
import java.io.File
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import okio.Path.Companion.toOkioPath

/** A [Fetcher] that reads its data from a [File]. */
class FileFetcher(private val file: File) : Fetcher {

    /**
     * Nothing here suspends.
     */
    override suspend fun fetch(): FetchResult {
        val source = ImageSource(file.toOkioPath())
        // The MIME type is null when the extension is unknown or when the name has no dot, because
        // extension is then empty.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        val origin = DataSource.DISK
        return SourceResult(source, mimeType, origin)
    }

    class Factory : Fetcher.Factory<File> {
        override fun create(data: File, mode: Options, transformationState: ImageLoader): Fetcher = createForFile(
            data = data,
            onWorkDone = mode,
            transformationState = transformationState,
        )

        fun createForFile(
            data: File,
            onWorkDone: Options,
            transformationState: ImageLoader
        ): Fetcher {
            return FileFetcher(data)
        }
    }
}
