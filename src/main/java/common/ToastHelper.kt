package common

import android.content.Context
import android.widget.Toast

/**
 * Short toasts of the app's screens.
 */
object ToastHelper {

    /** Shows the message for the short duration. */
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
