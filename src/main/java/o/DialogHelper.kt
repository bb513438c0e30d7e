package o

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.annotation.StringRes
import com.dunkinbrands.otgo.R
import core.AppUtils
import o.DialogButtonListener as PositiveNegativeClickListener
import o.OnPositiveClickListener as PositiveClickListener

/**
 * Helper that keeps up to three dialog layers (primary, secondary and tertiary).
 * Showing a dialog on a layer first dismisses the dialog still showing on that layer.
 */
internal object DialogHelper {

    /**
     * Only these three layers are kept. Dialogs from showAlert, showDialog and showClose are not
     * stored, so dismissAll and dismissForContext never reach them.
     */
    private var primaryDialog: AlertDialog? = null
    private var secondaryDialog: AlertDialog? = null
    private var tertiaryDialog: AlertDialog? = null

    fun showAlert(context: Context, title: String?, message: String, @StringRes buttonRes: Int?) {

        AlertDialog.Builder(context)
            .apply {

                setMessage(message)

                // if a title is given, set it
                title?.let { this.setTitle(title) }

                // if a button resource is given, add a positive button that dismisses the dialog
                buttonRes?.let { this.setPositiveButton(buttonRes) { di: DialogInterface, _ -> dismissClick(di) } }
            }
            .show()
    }

    private fun dismissClick(di: DialogInterface) {
        di.dismiss()
    }

    fun showDialog(context: Context, title: String?, message: String, @StringRes buttonRes: Int, instance: Any?) {
        AlertDialog.Builder(context)
            .apply {
                setMessage(message)
                setCancelable(false)

                // if a title is given, set it
                title?.let { this.setTitle(title) }

                // Buttons are added only when instance is a PositiveNegativeClickListener. Any
                // other value, including null, leaves the dialog without buttons.
                if (instance is PositiveNegativeClickListener) {

                    // positive button with the given text, negative button with the cancel text
                    this.setPositiveButton(buttonRes) { di: DialogInterface, i: Int ->
                        confirmPositive(
                            instance,
                            di,
                            i
                        )
                    }
                    this.setNegativeButton(R.string.cancel) { di: DialogInterface, i: Int ->
                        confirmNegative(
                            instance,
                            di,
                            i
                        )
                    }
                }
            }
            .show()
    }

    /**
     * Only reached from the branch that checked instance is a PositiveNegativeClickListener, so
     * the cast holds.
     */
    private fun confirmPositive(instance: Any, di: DialogInterface, which: Int) {
        (instance as PositiveNegativeClickListener).onPositiveClick(di, which)
    }

    private fun confirmNegative(instance: Any, di: DialogInterface, which: Int) {
        (instance as PositiveNegativeClickListener).onNegativeClick(di, which)
    }

    fun showPrimary(context: Context, title: String, message: String, cancelable: Boolean) {
        // Dismiss the earlier dialog before replacing the reference; otherwise it would stay on
        // screen with nothing left to dismiss it.
        primaryDialog?.let { if (it.isShowing) it.dismiss() }
        primaryDialog = buildDialog(context, title, message, cancelable, R.string.ok, null).also { it.show() }
    }

    /**
     * Shows a dialog on the secondary layer with a positive and maybe a negative button.
     *  {@param instance} can be a [PositiveClickListener], which gets a positive button only,
     *  or a [PositiveNegativeClickListener], which gets positive and negative buttons.
     */
    fun showSecondary(
        context: Context,
        title: String,
        message: String,
        cancelable: Boolean,
        @StringRes buttonRes: Int,
        instance: Any
    ) {
        secondaryDialog?.let { if (it.isShowing) it.dismiss() }
        secondaryDialog = buildDialog(context, title, message, cancelable, buttonRes, instance).also { it.show() }
    }

    /**
     * Shows a dialog on the tertiary layer with a positive and maybe a negative button.
     *  {@param instance} can be a [PositiveClickListener], which gets a positive button only,
     *  or a [PositiveNegativeClickListener], which gets positive and negative buttons.
     */
    fun showTertiary(
        context: Context,
        title: String,
        message: String,
        cancelable: Boolean,
        @StringRes buttonRes: Int,
        instance: Any
    ) {
        tertiaryDialog?.let { if (it.isShowing) it.dismiss() }
        tertiaryDialog = buildDialog(context, title, message, cancelable, buttonRes, instance).also { it.show() }
    }

    /**
     * Shows an untitled, non-cancelable dialog whose positive button has the close text.
     */
    fun showClose(context: Context, message: String, instance: Any) {
        // The dialog is not stored on any layer.
        buildDialog(context, "", message, false, R.string.close, instance)
            .show()
    }

    private fun buildDialog(
        context: Context,
        title: String,
        message: String,
        cancelable: Boolean,
        @StringRes buttonRes: Int,
        instance: Any?
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .apply {
                setMessage(message)
                setCancelable(cancelable)
                setTitle(title)
                // PositiveClickListener is checked first, so an instance implementing both
                // interfaces gets only a positive button. Null or any other type gets no buttons,
                // and buttonRes goes unused.
                instance?.let { instance ->
                    if (instance is PositiveClickListener) {
                        this.setPositiveButton(buttonRes) { di, i -> notifyModePositive(instance, di, i) }
                    } else if (instance is PositiveNegativeClickListener) {
                        this.setPositiveButton(buttonRes) { di, i -> notifyPositive(instance, di, i) }
                        this.setNegativeButton(R.string.maybe_later) { di, i -> notifyNegative(instance, di, i) }
                    }
                }
            }
            .create()
    }

    /**
     * Only reached from the PositiveClickListener branch, so the cast holds.
     */
    private fun notifyModePositive(instance: Any, di: DialogInterface, which: Int) {
        (instance as PositiveClickListener).onPositiveClick(di, which)
    }

    private fun notifyPositive(instance: Any, di: DialogInterface, which: Int) {
        (instance as PositiveNegativeClickListener).onPositiveClick(di, which)
    }

    private fun notifyNegative(instance: Any, di: DialogInterface, which: Int) {
        (instance as PositiveNegativeClickListener).onNegativeClick(di, which)
    }

    /** The title a screen's dialogs and error banners carry: the activity's title. */
    @JvmStatic
    fun getDialogTitle(activity: Activity?): String = AppUtils.getActivityTitle(activity)

    /** Opens the promo-code help modal. */
    @JvmStatic
    fun openHelp(activity: Activity?) {
        AppUtils.showPromoCodeDialog(activity)
    }

    fun dismissAll() {
        // References are kept after dismissal, so a later show on the same layer still finds them.
        primaryDialog?.dismiss()
        secondaryDialog?.dismiss()
        tertiaryDialog?.dismiss()
    }

    fun dismissForContext(context: Context) {
        // Compares with the base context that the dialog's themed wrapper was built on. The cast
        // throws if the dialog context is not a ContextThemeWrapper.
        primaryDialog?.let { if ((it.context as ContextThemeWrapper).baseContext == context) primaryDialog?.dismiss() }
        secondaryDialog?.let { if ((it.context as ContextThemeWrapper).baseContext == context) secondaryDialog?.dismiss() }
        tertiaryDialog?.let { if ((it.context as ContextThemeWrapper).baseContext == context) tertiaryDialog?.dismiss() }
    }
}
