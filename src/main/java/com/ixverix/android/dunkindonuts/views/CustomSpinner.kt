/*
 * Spinner that opens only on short taps and keeps a callListener flag telling whether the latest
 * selection counts as the user's. Every constructor installs a TapListener that consumes all
 * touches and calls performClick only when the finger lifts within 200 ms, setting the flag to
 * true; setSelection(position, animate) stores animate in it instead.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar

class CustomSpinner : androidx.appcompat.widget.AppCompatSpinner {
   var callListener: Boolean = true
    constructor(context: Context) : super(context) {
        this.setOnTouchListener(TapListener())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setOnTouchListener(TapListener())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.setOnTouchListener(TapListener())
    }


    override fun setSelection(position: Int, animate: Boolean) {
        // The one-argument overload is called, so animate never animates and only feeds
        // callListener.
        super.setSelection(position)
        callListener = animate
    }

    // Treats a short press as a click and swallows all other touch events
    internal inner class TapListener : View.OnTouchListener {
        private val maxTapDuration = 200
        private var lastDownTime: Long = 0
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            when(event.action) {
                MotionEvent.ACTION_DOWN -> lastDownTime = Calendar.getInstance().timeInMillis
                // Example: down at 1000 ms and up at 1150 ms is a tap; up at 1250 ms is ignored.
                MotionEvent.ACTION_UP ->  if (Calendar.getInstance().timeInMillis - lastDownTime < maxTapDuration) {
                    callListener = true
                    performClick()
                }
            }
            // Because every event is consumed, the spinner's own onTouchEvent does not run.
            return true
        }
    }
}
