package common

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * An error to show in a screen's banner: its message, the reference support asks for, and the
 * screen it happened on.
 */
class ErrorBanner(
    var message: String? = null,
    var supportReference: String? = null,
    var screenTitle: CharSequence? = null
) {

    /** Shows the message in the banner view for a few seconds. */
    fun showError(context: Context, banner: TextView?, title: String?, errorMessage: String?, code: String?) {
        banner ?: return
        banner.text = errorMessage
        banner.contentDescription = listOfNotNull(title, errorMessage).joinToString(". ")
        banner.visibility = View.VISIBLE
        banner.postDelayed({ banner.visibility = View.GONE }, 4000L)
    }
}
