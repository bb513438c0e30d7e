package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dunkinbrands.otgo.R

/**
 * Presents a toast with a custom layout near the bottom of the screen.
 */
object CustomTabsCallbackActivityLayoutState {

    /* ───────────────────────────────── Private state ───────────────────────────── */
    private var toast: Toast? = null

    /* ─────────────────────────────────── Public API ───────────────────────────────── */

    /**
     * Shows a toast above the bottom edge, offset by [view]'s height.  Safe to call from any thread.
     * @param context [Context] used to inflate the toast layout and create the toast.
     * @param view    Any widget from the host Activity (nullable).
     * @param text    The message.  **Ignored** if null to avoid blank toasts.
     */
    @JvmStatic
    fun show(context: Context?, view: View?, text: String?) {
        // Returning here leaves any toast already on screen untouched.
        if (context == null || text == null) return          // nothing to render

        /* Cancel previous toast so we never layer multiple bubbles on the screen. */
        toast?.cancel()

        // The layout is inflated without a parent, so its root layout params from XML are not
        // applied.
        val toastLayout = LayoutInflater.from(context)
            .inflate(R.layout.toast_layout, null)
        toastLayout.findViewById<TextView>(R.id.toastMsg).text = text

        /* Marshalling to UI-thread keeps callers free to invoke from anywhere. */
        Handler(Looper.getMainLooper()).post {
            displayToast(context, view, toastLayout)
        }
    }

    /* ────────────────────────── What actually shows the toast ────────────────────────── */
    private fun displayToast(context: Context, anchorView: View?, toastLayout: View) {

        /* Allocate a new [Toast] only when needed. */
        if (toast == null) toast = Toast(context)

        // One Toast is kept for all later calls, created with the context of the first call that
        // reaches here.
        toast?.apply {
            duration = Toast.LENGTH_LONG

            /* 100-px gap unless an anchor is provided, in which case stack above it. */
            val verticalOffset = anchorView?.let { it.height + 10 } ?: 100
            // An anchor 120 px tall gives an offset of 130; an anchor not laid out yet has height
            // 0 and gives 10.
            setGravity(Gravity.BOTTOM, 0, verticalOffset)

            view = toastLayout
            show()
        }
    }
}
