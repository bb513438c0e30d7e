/*
 * Reports an error and then slides a text banner down into view, hiding it again after a delay.
 * showError sends the error to ErrorReporter first and only animates when no maintenance dialog is
 * showing. The handler and pendingHide fields are shared between calls, so a new error cancels the
 * hide queued by the previous one and restarts the timer. The hide runs through the same
 * animateVisibility path with visible set to false. The listener classes move the view and switch
 * its visibility at the start and end of each animation.
 */
package app

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import com.ixverix.android.dunkindonuts.DunkinApplication
import common.ErrorReporter

class ErrorBannerHelper {
    private var handler: Handler? = null
    private var pendingHide: DelayedAnimation? = null

    companion object

    fun showError(context: Context?, errorView: TextView?, errorCategory: String?, errorMessage: String?, errorCode: String?) {
        // A null or empty code is replaced with the placeholder before reporting.
        val code = if (errorCode.isNullOrEmpty()) "UNKNOWN_ERROR_CODE" else errorCode
        ErrorReporter.getInstance(context).reportError(errorCategory, errorMessage, code)
        // While the maintenance dialog is up, the error is still reported but no banner appears.
        if (!DunkinApplication.instance.isMaintenanceModeDialogShowing) {
            // Slides in over 300 ms and schedules the hide 4000 ms later.
            animateVisibility(context, errorView, true, errorMessage,300, 4000)
        }
    }

    private fun animateVisibility(context: Context?, errorView: TextView?, visible: Boolean, message: String?, duration: Long, delay: Long) {
        if (errorView == null) {
            return
        }

        // The text is updated even when no animation runs, so a visible banner shows the newest
        // message.
        if (message.isNullOrEmpty().not()) {
            errorView.text = message
        } else {
            errorView.setText(com.dunkinbrands.otgo.R.string.errorGeneric)
        }

        val isCurrentlyVisible = errorView.visibility == View.VISIBLE
        // The view only animates when its visibility actually changes. For a view 120 px tall,
        // showing runs translationY from -120 to 0, and hiding runs it back from 0 to -120.
        if (!isCurrentlyVisible && visible || isCurrentlyVisible && !visible) {
            val animator: ValueAnimator = if (visible) {
                ValueAnimator.ofFloat(-errorView.height.toFloat(), 0f)
            } else {
                ValueAnimator.ofFloat(0f, -errorView.height.toFloat())
            }
            animator.duration = duration
            animator.addUpdateListener(TranslationUpdater(errorView))
            animator.addListener(VisibilityListener(errorView, visible))
            animator.start()
        }

        // Only a show schedules a hide. The hide call keeps the default delay of 0, so it never
        // queues another one.
        if (visible && delay > 0) {
            if (handler == null) {
                handler = Handler(android.os.Looper.getMainLooper())
            }

            // Dropping the earlier runnable means two errors 2 s apart hide 4 s after the second,
            // not the first.
            pendingHide?.let { handler?.removeCallbacks(it) }

            // Hide error after delay
            pendingHide = DelayedAnimation(context, errorView, false, message, duration)
            // The handler uses the main looper, so the hide runs on the UI thread.
            handler?.postDelayed(pendingHide!!, delay)
        }
    }

    private inner class DelayedAnimation(
        private val context: Context?,
        private val errorView: TextView,
        private val visible: Boolean,
        private val message: String?,
        private val duration: Long,
        private val delay: Long = 0

    ) : Runnable {
        override fun run() {
            animateVisibility(context, errorView, visible, message, duration, delay)
            // Cleared after running, so a later show has no stale runnable to remove.
            pendingHide = null
        }
    }

    private class TranslationUpdater(private val errorView: TextView) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The cast holds because both animators are built with ofFloat.
            errorView.translationY = animation.animatedValue as Float
        }
    }

    private class VisibilityListener internal constructor(private val errorView: TextView, private val visible: Boolean) : Animator.AnimatorListener {
        override fun onAnimationStart (animator: Animator) {
            // The view becomes VISIBLE before the first frame so the slide-in can be seen.
            if (visible) {
                errorView.visibility = View.VISIBLE
            }
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        /**
         * After a hide the view is INVISIBLE and keeps its layout space. After a show it requests
         * accessibility focus.
         */
        override fun onAnimationEnd(animator: Animator) {
            if (!visible) {
                errorView.visibility = View.INVISIBLE
            } else {
                errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
        }
    }
}
