/*
 * Fetches images named by android.resource URIs for the Coil image loader. The nested factory
 * builds a fetcher only for URIs with that scheme. fetch reads the package authority and the
 * numeric resource id from the URI, picks that package's Resources and derives a MIME type from
 * the resource's file path. XML resources become drawables, and vector drawables are rasterized
 * into a bitmap sized by the load options. Every other type is streamed as a raw source along with
 * its density.
 */
package common

import android.content.ContentResolver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap

import app.ContextExtensions as ContextDrawables
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource as createImageSource
import coil.decode.ResourceMetadata
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher as ImageFetcher
import coil.fetch.SourceResult
import coil.request.Options as LoadOptions
import common.DrawableBitmapConverter as BitmapConverter
import o.ImageUtils
import okio.buffer
import okio.source

class AndroidResourceFetcher(
    private val uri: Uri,
    private val options: LoadOptions
) : ImageFetcher {

    override suspend fun fetch(): FetchResult {
        // Check if the package name is valid throws on failure
        val authority = uri.authority
            .takeIf { !it.isNullOrBlank() }
            ?: throwInvalidUri(uri)

        // Check if the resId is valid and throws on failure
        val resId = uri.pathSegments.firstOrNull()?.toIntOrNull() ?: throwInvalidUri(uri)
        val context = options.context

        // This app's resources come straight from the context; any other authority is loaded
        // through the package manager, which throws if that package is not installed.
        val resources = if (authority == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(authority)
        }

        // Resolve the resource's file path to determine its MIME type.
        val value = TypedValue()
        // resolveRefs is true, so references are followed and value.string holds the final file
        // path; e.g. "res/drawable/icon.png" becomes "/drawable/icon.png", whose extension gives
        // the MIME type.
        resources.getValue(resId, value, true)
        val path = value.string.subSequence(
            startIndex = value.string.indexOf('/'),
            endIndex = value.string.length
        ).toString()
        val mimeType = ImageUtils.getMimeType(MimeTypeMap.getSingleton(), path)
        return if (mimeType == TYPE_XML) {
            // Drawables from this app load through the context, while another package's XML is
            // inflated against that package's Resources obtained above.
            var drawable = if (authority == context.packageName) {
                ContextDrawables.loadDrawable(context, resId)
            } else {
                ContextDrawables.loadDrawableFromXml(context, resources, resId)
            }

            val isVector = ImageUtils.isVectorDrawable(drawable)
            if (isVector) {
                // Vector drawables are rasterized to a bitmap.
                val bitmap = BitmapConverter.drawToBitmap(
                    drawable,
                    options.config,
                    options.size,
                    options.scale,
                    options.allowInexactSize
                )
                // The bitmap is wrapped with this app's resources, so the result no longer depends
                // on the source package.
                drawable = BitmapDrawable(context.resources, bitmap)
            }
            // isVector is passed as the isSampled flag, so only rasterized vectors are reported as
            // sampled.
            DrawableResult(drawable, isVector, DataSource.DISK)
        } else {
            val typeValue = TypedValue()
            // openRawResource fills typeValue, and its density goes into ResourceMetadata so the
            // decoder can scale for the resource's density bucket.
            val source = resources.openRawResource(resId, typeValue).source().buffer()
            SourceResult(
                createImageSource(
                    source,
                    context,
                    ResourceMetadata(authority, resId, typeValue.density)
                ),
                mimeType,
                DataSource.DISK
            )
        }
    }

    /**
     * The Nothing return type lets this call sit on the right side of the elvis checks in fetch.
     */
    private fun throwInvalidUri(uri: Uri): Nothing {
        error("Invalid android.resource URI: $uri")
    }

    class ResourceFetcherFactory : ImageFetcher.Factory<Any> {

        override fun create(data: Any, options: LoadOptions, enableLifoOnFrozenFlow: ImageLoader): ImageFetcher? {
            return createForUri(data as Uri, options, enableLifoOnFrozenFlow)
        }

        /**
         * Returning null for other schemes lets the image loader try its other fetchers.
         */
        fun createForUri(data: Uri, options: LoadOptions, enableLifoOnFrozenFlow: ImageLoader): ImageFetcher? {
            if (!isAndroidResourceUri(data)) return null
            return AndroidResourceFetcher(data, options)
        }

        private fun isAndroidResourceUri(data: Uri): Boolean {
            return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
        }
    }

    companion object {
        /**
         * Only this MIME type takes the drawable branch; every other type is decoded from the raw
         * stream.
         */
        private const val TYPE_XML = "text/xml"
    }
}
