/*
 * Draws a fixed dollar sign before the text of an edit field and moves the text right to make room
 * for it. onMeasure measures the symbol into textBounds, getCompoundPaddingLeft adds that width
 * plus 15 pixels to the left padding, and onDraw paints the symbol at the original padding edge on
 * the text baseline.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent

class CustomAmountEditText : androidx.appcompat.widget.AppCompatEditText {

    /**
     * Empty until the first onMeasure, so padding queries before that add only the fixed 15.
     */
    private val textBounds = Rect()
    private val currencySymbol = "$"

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs before super.onMeasure so the stored width is already in place when the text is
        // laid out.
        paint.getTextBounds(currencySymbol, 0, currencySymbol.length, textBounds)
        textBounds.right += paint.measureText("").toInt()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(currencySymbol, super.getCompoundPaddingLeft().toFloat(), baseline.toFloat(), paint)
    }

    // Leaves room for the currency symbol drawn in onDraw
    override fun getCompoundPaddingLeft(): Int {
        return super.getCompoundPaddingLeft() + textBounds.width() +15
    }

    // Consumes the back key before the IME handles it
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {

        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> true
            else -> false
        }
    }

}
