package com.ixverix.android.dunkindonuts.dialogs

import android.os.Bundle
import android.view.View
import com.dunkinbrands.otgo.R

/**
 * Shown to a user who is not enrolled in the loyalty program: the positive button accepts the
 * terms, the negative one opens them, and closing the dialog retries the sign-in.
 */
class NonLoyaltyDialog : GenericDialog() {

    private var acceptClick: (() -> Unit)? = null
    private var termsClick: (() -> Unit)? = null
    private var retryClick: (() -> Unit)? = null

    object Callbacks {
        interface DialogClickListener {
            fun addCardClick(view: View)
            fun callAgainClick(view: View)
            fun dismissClick(view: View)
        }
    }

    object DialogModel {
        interface ClickHandler : Callbacks.DialogClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments == null) {
            GenericDialog.withContent(this, -1, getString(R.string.terms_and_conditions), null, getString(R.string.i_agree), getString(R.string.terms_and_conditions))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPositive(view: View) {
        acceptClick?.invoke()
    }

    override fun onNegative(view: View) {
        termsClick?.invoke()
    }

    override fun onClose(view: View) {
        retryClick?.invoke()
    }

    companion object {
        const val TAG = "NonLoyaltyDialog"

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(acceptClick: () -> Unit, termsClick: () -> Unit, retryClick: () -> Unit): NonLoyaltyDialog =
            NonLoyaltyDialog().apply {
                this.acceptClick = acceptClick
                this.termsClick = termsClick
                this.retryClick = retryClick
            }
    }
}
