package common

import android.os.SystemClock

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

/**
 * A [Painter] which fades between two painters by dynamically changing their alpha values.
 *
 * @param from the starting [Painter]. If this is null, nothing is drawn for it.
 * @param to the ending [Painter]
 * @param contentScale scale mode which determines how to scale both [Painter]s if they do not
 * match in size.
 * @param durationMillis how long the transition should take
 * @param reverse if true, the starting [Painter] fades out while the ending [Painter] fades in;
 * otherwise the starting [Painter] stays at full alpha below the ending one
 * @param useSingleSizeFallback if only one [Painter] has a specified intrinsic size, use that
 * size as the combined intrinsic size; otherwise the combined size is unspecified
 */
class CrossfadePainter(
    from: Painter?,
    private val to: Painter?,
    private val contentScale: ContentScale,
    private val durationMillis: Int,
    private val reverse: Boolean,
    private val useSingleSizeFallback: Boolean
) : Painter() {
    /**
     * Writing this state on each unfinished frame makes Compose draw again. Without it the fade
     * would stall after the first frame.
     */
    private val frameCountState = mutableStateOf(0)
    /**
     * -1 means not started yet, so timing begins at the first draw, not at construction.
     */
    private var startTime = -1L
    private var isFinished = false
    private var fromPainter = from

    private var frameCount: Int
        get() = frameCountState.value
        set(value) {
            frameCountState.value = value
        }

    /**
     * Alpha and color filter are held in state so that changing them triggers a redraw.
     */
    private val alphaState = mutableStateOf(1f)
    private var alpha: Float
        get() = alphaState.value
        set(value) {
            alphaState.value = value
        }

    private val colorFilterValue = mutableStateOf<ColorFilter?>(null)
    private var colorFilter: ColorFilter?
        get() = colorFilterValue.value
        set(value) {
            colorFilterValue.value = value
        }

    override val intrinsicSize: Size
        get() = getCombinedIntrinsicSize()

    override fun DrawScope.onDraw() {
        // Once the transition is complete, delegate all functionality to the ending painter,
        // at its current alpha value
        if (isFinished) {
            drawLayer(this, to, alpha)
            return
        }

        // Calculate the percentage of progress between the two painters
        val uptime = SystemClock.uptimeMillis()
        if (startTime == -1L) startTime = uptime
        // For example, with 300 ms, 150 ms elapsed and alpha 1, fraction is 0.5. toAlpha is 0.5,
        // and fromAlpha is 0.5 when reversing, otherwise 1.
        val fraction = (uptime - startTime).toFloat() / durationMillis
        val toAlpha = fraction.coerceIn(0f, 1f) * alpha
        val fromAlpha = if (reverse) alpha - toAlpha else alpha

        // Once the fraction reaches 1, the transition is complete
        isFinished = fraction >= 1f
        // Make sure to draw the previous painter below the ending painter before completing
        // or we end up with a transparent frame
        drawLayer(this, fromPainter, fromAlpha)
        drawLayer(this, to, toAlpha)

        // Clear the previous painter once the transition has completed, to help with GC
        if (isFinished) fromPainter = null else frameCount++
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    private fun getCombinedIntrinsicSize(): Size {
        // A null painter counts as Size.Zero, which is specified. For example, 100x50 and 80x120
        // combine to 100x120.
        val fromSize = fromPainter?.intrinsicSize ?: Size.Zero
        val toSize = to?.intrinsicSize ?: Size.Zero
        val previousSpecified = fromSize != Size.Unspecified
        val presentSpecified = toSize != Size.Unspecified

        // If both sizes are specified, choose the bigger size so Painters are not cropped
        if (previousSpecified && presentSpecified) {
            return Size(
                width = max(fromSize.width, toSize.width),
                height = max(fromSize.height, toSize.height)
            )
        }

        // Only one of the Painters has a specified size; use the singular size if allowed
        if (useSingleSizeFallback) {
            if (previousSpecified) return fromSize
            if (presentSpecified) return toSize
        }

        return Size.Unspecified
    }

    private fun drawLayer(drawScope: DrawScope, painter: Painter?, alpha: Float) {
        // Null or fully transparent painters are skipped entirely.
        if (painter == null || alpha <= 0f) return

        // Resolve the final size to apply to the painter based on the content scale mode
        val drawSize = drawScope.size
        val scaledSize = scaleToFit(painter.intrinsicSize, drawSize)

        // If the draw size is unspecified or empty, draw at the scaled size without insetting
        if (drawSize == Size.Unspecified || drawSize.isEmpty()) {
            with(painter) { drawScope.draw(scaledSize, alpha, colorFilter) }
        } else {
            // Calculate how much to inset the destination of the painter in order to apply
            // the given scale
            val dx = (drawSize.width - scaledSize.width) / 2
            val dy = (drawSize.height - scaledSize.height) / 2
            drawScope.drawContext.transform.inset(dx, dy, dx, dy)
            with(painter) {
                drawScope.draw(size = scaledSize, alpha = alpha, colorFilter = colorFilter)
            }
            // Reverses the inset exactly so the next layer and the caller's transform are
            // unaffected.
            drawScope.drawContext.transform.inset(-dx, -dy, -dx, -dy)
        }
    }

    /**
     * Scales [src] into [dst] with the [contentScale]. If either size is unspecified or empty,
     * [dst] is returned.
     */
    private fun scaleToFit(src: Size, dst: Size): Size = if (
        src == Size.Unspecified || src.isEmpty()
    ) dst else if (dst == Size.Unspecified || dst.isEmpty()) dst else {
        // For example, ContentScale.Fit with src 50x50 and dst 200x100 has factor 2, giving
        // 100x100.
        src * contentScale.computeScaleFactor(src, dst)
    }
}
