package common

import android.view.View

/** Shows the view and fades it in from transparent over [duration] milliseconds. */
fun View.fadeIn(duration: Int) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration.toLong()).start()
}
