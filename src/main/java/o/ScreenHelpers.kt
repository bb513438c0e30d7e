package o

import android.content.Context
import android.text.Spannable
import android.widget.TextView
import core.AppUtils

/**
 * Small view and logging helpers that screens reach under this name; each hands on to
 * [core.AppUtils].
 */
object ScreenHelpers {
    /** Converts [dp] density-independent pixels to pixels. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = AppUtils.dpToPx(context, dp)

    /** Applies [span] to the part [part] of [text] and shows it in [textView]. */
    @JvmStatic
    fun applySpanToText(textView: TextView, text: Spannable, span: Any, part: String) =
        AppUtils.applySpanToText(textView, text, span, part)

    /** Logs an exception that was caught and not rethrown. */
    @JvmStatic
    fun asInterface(e: Exception) = AppUtils.logException(e)
}
