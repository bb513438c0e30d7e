package com.ixverix.android.dunkindonuts.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dunkinbrands.otgo.R

/**
 * The app's message dialog: an icon, a title, a message, a positive and an optional negative
 * button, and a close button. Each button tells the listener and closes the dialog. The other
 * alert dialogs of the app build on it and override the button hooks.
 */
open class GenericDialog : DialogFragment() {

    private var config: DialogConfig? = null
    private var listener: GenericDialog.Listener? = null
    private var binding: ViewDataBinding? = null

    /** The dialog's texts and icon, as the layout's binding reads them. -1 hides the icon. */
    class DialogConfig(
        private val icon: Int,
        private val title: String?,
        private val message: String?,
        private val positiveText: String?,
        private val negativeText: String?,
    ) {
        fun icon(): Int = icon
        fun title(): String? = title
        fun message(): String? = message
        fun positiveText(): String? = positiveText
        fun neutralText(): String? = negativeText
        fun negativeText(): String? = negativeText
    }

    /** The option rows a dialog variant can list. */
    object Options {
        class Item(val label: String?)
    }

    /** Listener types the screens implement; each is a [Companion.Listener]. */
    object Listeners {
        /** Does nothing on any button unless overridden. */
        open class ButtonClickListener : GenericDialog.Companion.Listener {
            override fun onPositiveButtonClick(view: View) {}
            override fun onNegativeButtonClick(view: View) {}
            override fun onCloseButtonClick(view: View) {}
        }
    }

    object Callbacks {
        interface ButtonClickListener : GenericDialog.Companion.Listener
        interface Listener : GenericDialog.Companion.Listener
    }

    /** A listener of three buttons named positive, neutral and negative. */
    interface ButtonListener {
        fun onPositiveClick(v: View)
        fun onNeutralClick(v: View)
        fun onNegativeClick(v: View)
    }

    companion object {
        const val TAG = "GenericDialog"
        private const val ARG_ICON = "icon"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positiveText"
        private const val ARG_NEGATIVE = "negativeText"
        private const val ARG_CANCELABLE = "cancelable"

        /** Binding variable ids of the dialog layout's config and listener. */
        private const val VARIABLE_CONFIG = 7
        private const val VARIABLE_LISTENER = 3

        /** Told which of the dialog's buttons was tapped. */
        interface Listener : GenericDialog.Listener

        interface ButtonClickListener : Listener

        /** Does nothing on any button unless overridden. */
        open class ButtonClickAdapter : Listener {
            override fun onPositiveButtonClick(view: View) {}
            override fun onNegativeButtonClick(view: View) {}
            override fun onCloseButtonClick(view: View) {}
        }

        fun getTag(): String = TAG

        @JvmStatic
        fun getDialogTag(): String = TAG

        /**
         * An empty [negativeText] hides the negative button; [cancelable] lets a tap outside or
         * the back key close the dialog.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            icon: Int,
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            cancelable: Boolean = false,
        ): GenericDialog = withContent(GenericDialog(), icon, title, message, positiveText, negativeText, cancelable)

        /**
         * Gives [dialog] its icon (-1 for none), texts and cancelability; the subclasses' factories
         * use it too.
         */
        @JvmStatic
        @JvmOverloads
        fun <T : GenericDialog> withContent(
            dialog: T,
            icon: Int,
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            cancelable: Boolean = false,
        ): T {
            dialog.arguments = Bundle().apply {
                putInt(ARG_ICON, icon)
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE, positiveText)
                putString(ARG_NEGATIVE, negativeText)
                putBoolean(ARG_CANCELABLE, cancelable)
            }
            return dialog
        }

        @JvmStatic
        fun getInstance(icon: Int, title: String?, message: String?, positiveText: String?, negativeText: String?): GenericDialog =
            newInstance(icon, title, message, positiveText, negativeText)
    }

    /** The three buttons of the dialog. */
    interface Listener {
        fun onPositiveButtonClick(view: View)
        fun onNegativeButtonClick(view: View)
        fun onCloseButtonClick(view: View)
    }

    fun setListener(listener: GenericDialog.Listener?) {
        this.listener = listener
    }

    fun setButtonClickListener(listener: GenericDialog.Listener?) {
        this.listener = listener
    }

    fun getConfig(): DialogConfig? = config

    /** Called for the positive button before the dialog closes; tells the listener by default. */
    protected open fun onPositive(view: View) {
        listener?.onPositiveButtonClick(view)
    }

    protected open fun onNegative(view: View) {
        listener?.onNegativeButtonClick(view)
    }

    protected open fun onClose(view: View) {
        listener?.onCloseButtonClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        config = DialogConfig(
            args.getInt(ARG_ICON, -1),
            args.getString(ARG_TITLE),
            args.getString(ARG_MESSAGE),
            args.getString(ARG_POSITIVE),
            args.getString(ARG_NEGATIVE),
        )
        isCancelable = args.getBoolean(ARG_CANCELABLE, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bound: ViewDataBinding? = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_dialog, container, false)
        binding = bound
        if (bound == null) {
            return inflater.inflate(R.layout.fragment_generic_dialog, container, false)
        }
        bound.setVariable(VARIABLE_CONFIG, config)
        bound.setVariable(VARIABLE_LISTENER, DismissingListener())
        bound.executePendingBindings()
        return bound.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    /** Hands each tap to the screen's listener, then closes the dialog. */
    private inner class DismissingListener : Listeners.ButtonClickListener() {
        override fun onPositiveButtonClick(view: View) {
            onPositive(view)
            dismissAllowingStateLoss()
        }

        override fun onNegativeButtonClick(view: View) {
            onNegative(view)
            dismissAllowingStateLoss()
        }

        override fun onCloseButtonClick(view: View) {
            onClose(view)
            dismissAllowingStateLoss()
        }
    }
}
