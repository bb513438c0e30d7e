package core

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.dunkinbrands.otgo.R

/**
 * Shows simple alert dialogs and remembers the last one, so a screen can dismiss the dialog it
 * opened when it goes away.
 */
object DialogHelper {

    private var lastDialog: AlertDialog? = null
    private var lastContext: Context? = null

    /**
     * A non-cancelable alert with one OK button that runs the given listener.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        message: String,
        listener: DialogInterface.OnClickListener
    ): AlertDialog {
        lastDialog?.let { if (it.isShowing) it.dismiss() }
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, listener)
            .create()
        lastDialog = dialog
        lastContext = context
        dialog.show()
        return dialog
    }

    /**
     * Dismisses the last dialog only when it was opened for the given context.
     */
    @JvmStatic
    fun dismissForContext(context: Context) {
        if (lastContext === context) {
            lastDialog?.let { if (it.isShowing) it.dismiss() }
            lastDialog = null
            lastContext = null
        }
    }
}
