/*
 * Keeps the image view square, with each side equal to the larger measured dimension. Because
 * squareDim only ever shrinks, the side is capped by the smallest size measured earlier.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : AppCompatImageView {
    /**
     * Starts very large so the first measure adopts its own size. A 300x200 measure gives 300, and
     * a later 400x400 measure stays at 300.
     */
    var squareDim = 1000000000

    constructor(context: Context) : super(context)
    constructor(context: Context,  attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context,  attrs: AttributeSet?,  defStyle: Int) : super(context, attrs, defStyle)

    public override fun onMeasure(widthMeasureSpec: Int,  heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val maxSize = Math.max(measuredWidth, measuredHeight)
        squareDim = if (maxSize < squareDim) maxSize else squareDim
        val newMeasureSpec = MeasureSpec.makeMeasureSpec(squareDim, MeasureSpec.EXACTLY)
        // Measures again with the same EXACTLY spec for width and height.
        super.onMeasure(newMeasureSpec, newMeasureSpec)
    }
}
