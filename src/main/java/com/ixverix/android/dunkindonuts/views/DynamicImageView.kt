/*
 * Image view that scales its picture so the drawable's intrinsic width matches the screen's pixel
 * width, keeping the aspect ratio. Both constructors switch to matrix scaling, and setFrame, run
 * on each layout, recomputes the scale before handing the frame to the superclass.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import common.ExceptionLogger

class DynamicImageView : androidx.appcompat.widget.AppCompatImageView {

    constructor(context: Context) : super(context) {
        this.scaleType = ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        try {
            // A missing drawable gives width 0, which skips scaling.
            val bgWidth = drawable?.intrinsicWidth ?: 0

            val ia: Matrix = imageMatrix

            val displayMetrics = resources.displayMetrics
            val deviceWidth = displayMetrics.widthPixels

            //Take a ratio and fit image to the device's size.
            if (bgWidth > 0) {
                // Example: a 540-pixel image on a 1080-pixel screen gives factor 2.0 on both axes.
                val factor = deviceWidth / bgWidth.toFloat()
                ia.setScale(factor, factor)
                imageMatrix = ia
            }
        }catch (e:Exception){
            // Any failure is logged and the frame is still applied below.
            ExceptionLogger.logException(e)
        }

        return super.setFrame(l, t, r, b)
    }

}
