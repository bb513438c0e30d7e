package shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.dunkinbrands.otgo.R

/**
 * The seek bar of the reward point progress bar. It can write the member's point total above the
 * thumb, and draws that total in the highlight color once the bar is highlighted (complete).
 */
class BrowserServiceFileProviderFileSaveTask @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var totalPoint = 0
    private var showProgressIndicator = true
    private var highlighted = false

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    /** The point total written above the thumb. */
    fun setTotalPoint(points: Int) {
        totalPoint = points
        invalidate()
    }

    fun setShowProgressIndicator(show: Boolean) {
        showProgressIndicator = show
        invalidate()
    }

    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showProgressIndicator || max <= 0) {
            return
        }
        indicatorPaint.color = ContextCompat.getColor(
            context,
            if (highlighted) R.color.primary else R.color.header_black
        )
        // The thumb's centre along the track, with the padding on both sides taken off.
        val track = width - paddingLeft - paddingRight
        val x = paddingLeft + track * progress.toFloat() / max
        val y = paddingTop - indicatorPaint.descent()
        canvas.drawText(totalPoint.toString(), x, y.coerceAtLeast(indicatorPaint.textSize), indicatorPaint)
    }
}
