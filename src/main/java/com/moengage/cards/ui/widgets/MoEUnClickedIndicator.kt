/*
 * Draws a filled right triangle in one color across the top-right of the view. The color comes
 * from the indicatorColor XML attribute, defaulting to grey rgb(97, 97, 97), and setColor can
 * replace it; each onDraw applies the current color to the paint and adds the triangle to the path
 * before drawing.
 */
package com.moengage.cards.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.moengage.cards.ui.R

internal class MoEUnClickedIndicator : View {
    private val paint = Paint()
    private var color: Int = 0
    private val path = Path()

    /**
     * This constructor reads no XML attributes, so color stays 0 until setColor is called.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getXmlAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        getXmlAttrs(context, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        configurePaint(paint)
        configurePath(width.toFloat(), path)
        canvas.drawPath(path, paint)
    }

    private fun configurePaint(paint: Paint) {
        paint.color = color
        paint.isAntiAlias = true
    }

    /**
     * Goes from the origin to (width, 0), down to (width, width) and back to the origin, so both
     * legs equal the view's width and its height is never read.
     */
    private fun configurePath(width: Float, path: Path) {
        path.lineTo(width, 0f)
        path.lineTo(width, width)
        path.lineTo(0f, 0f)
    }

    private fun getXmlAttrs(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MoEUnClickedIndicator, 0, 0)
        val defaultValue = Color.rgb(97, 97, 97)
        try {
            color = typedArray.getInteger(R.styleable.MoEUnClickedIndicator_indicatorColor, defaultValue)
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            typedArray.recycle()
        }
    }

    /**
     * Only stores the value; nothing here requests a redraw, so the new color shows on the next
     * onDraw.
     */
    fun setColor(color: Int) {
        this.color = color
    }
}
