package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dunkinbrands.otgo.R

/**
 * The alert a hosted payment page shows when the page cannot be loaded or the payment processor
 * answers with an error. The error code is kept on the dialog for the caller's reporting.
 */
class HppErrorDialog private constructor(private val context: Context) {

    /** The code of the error last shown. */
    var errorCode: String? = null
        private set

    fun show(title: String?, message: String?, code: String?) {
        errorCode = code
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): HppErrorDialog = HppErrorDialog(context)
    }
}
