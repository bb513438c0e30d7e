/*
 * A SeekBar that draws the current totalPoint value as a label on a filled rectangle riding along
 * with the thumb. The constructors set up the text paint, and the class body's property
 * initializers run before those constructor bodies. onDraw works out the label position from
 * progress and max. showProgressIndicator forces a redraw when set; highlighted picks the text and
 * box colors.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.dunkinbrands.otgo.R

@Suppress("MagicNumber")
class PointsProgressSeekBar : AppCompatSeekBar {
    /**
     * Read in onDraw to choose the box color; setHighlighted sets the matching text color.
     */
    private var highlighted = false

    constructor(context: Context) : super(context) {
        textPaint.color = context.getColor(R.color.theme_white)
        textPaint.textSize = resources.getDimension(R.dimen.progress_text_indicator_size)
        textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/ProximaNovaBold.otf")
        textPaint.textAlign = Paint.Align.CENTER
    }

    constructor(context: Context, attrs: AttributeSet?)
        : super(context, attrs, android.R.attr.seekBarStyle) {
        textPaint.color = context.getColor(R.color.theme_white)
        textPaint.textSize = resources.getDimension(R.dimen.progress_text_indicator_size)
        textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/ProximaNovaBold.otf")
        textPaint.textAlign = Paint.Align.CENTER
    }

    private val indicatorOffset = 30
    private val textPaint = TextPaint()
    private val indicatorPaint = Paint()

    var totalPoint = 0
    var showProgressIndicator = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * It does not invalidate, so the new colors appear on the next draw.
     */
    fun setHighlighted(value: Boolean) {
        this.highlighted = value
        if (value) {
            textPaint.color = context.getColor(R.color.header_black)
        } else {
            textPaint.color = context.getColor(R.color.theme_white)
        }
    }

    override fun onDraw(canvas: Canvas) = synchronized(this) {
        super.onDraw(canvas)
        val text = totalPoint.toString()
        val textBounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // The points label follows the thumb along the track
        val trackStart = this.paddingLeft - this.thumbOffset
        // Example: width 400 with padding equal to thumbOffset on both sides gives trackStart 0
        // and trackEnd 400.
        val trackEnd = width - trackStart - (this.paddingRight - this.thumbOffset)
        val progressPercentage = progress.toFloat() / max.toFloat()
        val progressPercentageX = progressPercentage * trackEnd + trackStart
        // Pulls the label toward the middle by up to half of indicatorOffset. At progress 0 it is
        // X + 15, at 50% it is X + 0, and at 100% it is X − 15 (for example 385).
        val indicatorOffsetX = progressPercentageX + (indicatorOffset.toFloat() * (0.5f - progressPercentage))
        val indicatorPadding = resources.getDimension(R.dimen.progress_text_indicator_padding)
        val indicatorX = indicatorOffsetX - indicatorPadding
        // Used as the text baseline, so the text sits roughly centered vertically.
        val indicatorY = height / 2.0f + textBounds.height() / 2.0f

        // The label is drawn only when it is enabled and there is room to its left. With a small
        // progress value, indicatorX is smaller than the text width and nothing is drawn.
        if (showProgressIndicator && textBounds.width() + indicatorPadding / 2 < indicatorX) {
            if (highlighted) {
                indicatorPaint.color = context.getColor(R.color.yellow)
                indicatorPaint.style = Paint.Style.FILL
            } else {
                indicatorPaint.color = context.getColor(R.color.tertiary)
                indicatorPaint.style = Paint.Style.FILL
            }
            val rect = measureIndicatorBounds(indicatorX, indicatorY, text, textPaint)
            canvas.drawRect(rect, indicatorPaint)
            // textAlign is CENTER, so indicatorX is the horizontal middle of the text.
            canvas.drawText(text, indicatorX, indicatorY, textPaint)
        }
    }

    /**
     * Builds the box around a baseline point at (centerX, centerY).
     */
    private fun measureIndicatorBounds(
        centerX: Float,
        centerY: Float,
        text: String,
        paint: TextPaint
    ): Rect {
        val metrics = paint.fontMetrics
        // Half the text width. Multiplying by 1.5 on each side makes the box 1.5 times the text
        // width.
        val width = paint.measureText(text) / 2

        // fontMetrics.top is negative, so the top edge lies above the baseline by 1.2 times the
        // ascent. The bottom edge lies 1.6 times the descent below it.
        return Rect(
            (centerX - width * 1.5).toInt(),
            (centerY + metrics.top * 1.2).toInt(),
            (centerX + width * 1.5).toInt(),
            (centerY + metrics.bottom * 1.6).toInt()
        )
    }
}
