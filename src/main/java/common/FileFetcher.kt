package common

import android.webkit.MimeTypeMap
import java.io.File
import okio.Path.Companion.toOkioPath

/** A [DataFetcher] that reads its data from a [File]. */
class FileFetcher(private val file: File) : DataFetcher {

    /**
     * Nothing here suspends, so the result is returned directly rather than the suspension marker.
     */
    override fun fetch(completion: Resumable<in FetchOutcome>): Any {
        val source = ImageSources.create(file.toOkioPath())
        // The type comes from the file extension only. Unknown or missing extensions give a null
        // mimeType.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNames.extensionOf(file))
        val origin = DataOrigin.DISK
        return SourceResult(source, mimeType, origin)
    }

    class Factory : DataFetcher.Factory {
        /**
         * data must be a File, otherwise the cast throws ClassCastException.
         */
        override fun create(data: Any?, mode: RequestOptions, transformationState: ImageLoaderHandle): DataFetcher = createForFile(
            data = data as File,
            onWorkDone = mode,
            transformationState = transformationState,
        )

        fun createForFile(
            data: File,
            onWorkDone: RequestOptions,
            transformationState: ImageLoaderHandle
        ): DataFetcher {
            return FileFetcher(data)
        }
    }
}
