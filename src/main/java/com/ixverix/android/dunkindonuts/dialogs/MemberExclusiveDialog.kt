package com.ixverix.android.dunkindonuts.dialogs

/**
 * Tells that an offer is for members only and offers to sign in.
 */
class MemberExclusiveDialog : GenericDialog() {

    object Callbacks {
        interface ClickHandler : GenericDialog.Companion.Listener
    }

    object Actions {
        interface ButtonListener : GenericDialog.Companion.Listener
    }

    object Content {
        /** What the dialog's layout shows. */
        class ViewModel(val title: String?, val message: String?, val buttonText: String?)
    }

    companion object {
        const val TAG = "MemberExclusiveDialog"

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(icon: Int, title: String?, message: String?, positiveText: String?, listener: GenericDialog.Listener?): MemberExclusiveDialog =
            GenericDialog.withContent(MemberExclusiveDialog(), icon, title, message, positiveText, null).apply { setListener(listener) }
    }
}
