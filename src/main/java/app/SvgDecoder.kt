/*
 * Decodes SVG data into a BitmapDrawable. Factory.asBinder checks whether a result is SVG and, if
 * so, builds a decoder from it; otherwise it returns null so another decoder can handle it. The
 * decoder parses the stream and picks the image size from the viewBox or from the document's own
 * width and height. It scales that size to the requested target, draws the SVG onto a new bitmap,
 * and wraps the bitmap with the options' resources.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import kotlin.math.roundToInt
import kotlinx.coroutines.runInterruptible
import o.ComponentActivityExternalSyntheticLambda0
import o.ComponentActivityExternalSyntheticLambda1
import o.ComponentActivityExternalSyntheticLambda5
import o.ComponentActivityactivityResultRegistry1
import o.adjustLayoutInDisplayCutoutMode
import o.getElementsannotations
import o.getOnBackInvokedDispatcher
import o.isEnabled
import o.mutableFloatObjectMapOf
import o.r8lambdaA0RwxxTQIMFOsDA3Nv48auR1K4
import o.removeOnContextAvailableListener
import o.removeReporter
import o.reportRunnablelambda2
import o.run

internal class SvgDecoder(
    private val source: getOnBackInvokedDispatcher,
    private val options: adjustLayoutInDisplayCutoutMode,
    val useViewBox: Boolean
) : ComponentActivityExternalSyntheticLambda0 {

    /**
     * runInterruptible runs the blocking parse and draw so that cancelling the coroutine
     * interrupts the thread; use closes the source once parsing ends, even if parsing throws.
     */
    override suspend fun asBinder(): run = runInterruptible {
        val svg = source.onTransact().use { source ->
            mutableFloatObjectMapOf.asBinder(source.inputStream())
        }

        // Determine the size of the output image.
        val viewBox = svg.zW_()
        val viewBoxWidth: Float
        val viewBoxHeight: Float
        // When useViewBox is false or there is no viewBox, the size comes from svg.cancel() and
        // svg.onTransact() instead.
        if (useViewBox && viewBox != null) {
            viewBoxWidth = viewBox.width()
            viewBoxHeight = viewBox.height()
        } else {
            viewBoxWidth = svg.cancel()
            viewBoxHeight = svg.onTransact()
        }
        // dstWidth and dstHeight are the target box; the bitmap below keeps the source ratio
        // inside it.
        val (dstWidth, dstHeight) = computeSize(viewBoxWidth, viewBoxHeight, options.INotificationSideChannel_Parcel())

        // Keep the image's aspect ratio if it has a size, else use the target size.
        val bitmapWidth: Int
        val bitmapHeight: Int
        // For example, with a 100x50 source and a scale of 2.5 from asInterface, the bitmap is
        // 250x125; the products are truncated, so 2.5 times 33 gives 82.
        if (viewBoxWidth > 0 && viewBoxHeight > 0) {
            val scale = ComponentActivityExternalSyntheticLambda1.asInterface(
                viewBoxWidth,
                viewBoxHeight,
                dstWidth,
                dstHeight,
                options.INotificationSideChannel_Parcel()
            )
            bitmapWidth = (scale * viewBoxWidth).toInt()
            bitmapHeight = (scale * viewBoxHeight).toInt()
        } else {
            // With no usable source size there is no ratio to keep, so the target size is rounded
            // and used directly.
            bitmapWidth = dstWidth.roundToInt()
            bitmapHeight = dstHeight.roundToInt()
        }

        // A viewBox of 0, 0, width, height lets the drawing scale from the document's own size to
        // the bitmap.
        if (viewBox == null && viewBoxWidth > 0 && viewBoxHeight > 0) {
            // Set the viewbox if it's missing.
            svg.onTransact(0f, 0f, viewBoxWidth, viewBoxHeight)
        }
        svg.e1("100%")
        svg.onTransact("100%")

        // Create the output bitmap and draw the svg.
        val config = isEnabled.dR_(options.dB_())
        val output = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config)
        var renderOptions: getElementsannotations? = null
        // Render options are built only when getInterfaceDescriptor yields CSS; otherwise zX_ gets
        // null.
        val css = r8lambdaA0RwxxTQIMFOsDA3Nv48auR1K4.e1(options.getInterfaceDescriptor())
        if (css != null) {
            renderOptions = getElementsannotations().INotificationSideChannel(css)
        }
        svg.zX_(Canvas(output), renderOptions)

        val resources = options.asBinder().getResources()
        // The BitmapDrawable is passed to run together with true.
        run(BitmapDrawable(resources, output), true)
    }

    private fun computeSize(
        viewBoxWidth: Float,
        viewBoxHeight: Float,
        scale: removeReporter
    ): Pair<Float, Float> {
        // An unknown image size falls back to 512px when the original size is requested.
        return if (reportRunnablelambda2.INotificationSideChannel(options.access000())) {
            (if (viewBoxWidth > 0) viewBoxWidth else 512f) to
                (if (viewBoxHeight > 0) viewBoxHeight else 512f)
        } else {
            // Both dimensions are converted by isEnabled.asBinder with the same scale value that
            // is passed in.
            val size = options.access000()
            val width = size.asBinder()
            val height = size.e1()
            isEnabled.asBinder(width, scale) to isEnabled.asBinder(height, scale)
        }
    }

    class Factory(
        private val useViewBox: Boolean = true
    ) : ComponentActivityExternalSyntheticLambda0.asInterface {

        override fun asBinder(
            result: ComponentActivityactivityResultRegistry1,
            options: adjustLayoutInDisplayCutoutMode,
            imageLoader: removeOnContextAvailableListener
        ): ComponentActivityExternalSyntheticLambda0? {
            return if (isSvg(result)) {
                // The decoder gets whatever result.e1() returns as its source, along with this
                // factory's useViewBox flag.
                SvgDecoder(result.e1(), options, useViewBox)
            } else {
                null
            }
        }

        private fun isSvg(result: ComponentActivityactivityResultRegistry1): Boolean {
            // A result counts as SVG if its type is "image/svg+xml" or if the check on
            // result.e1().onTransact() passes.
            return result.asInterface() == "image/svg+xml" ||
                ComponentActivityExternalSyntheticLambda5.asBinder(
                    ComponentActivityExternalSyntheticLambda1,
                    result.e1().onTransact()
                )
        }

        override fun equals(other: Any?): Boolean {
            // Equality and hash depend only on useViewBox, so two factories with the same flag are
            // equal and hash alike.
            return this === other || other is Factory && useViewBox == other.useViewBox
        }

        override fun hashCode(): Int {
            return useViewBox.hashCode()
        }
    }

    companion object
}
