/*
 * Shows a full-screen price change dialog for an order and logs an analytics event when the dialog
 * is built. Callers create it through newInstance, which sets the order before the fragment is
 * shown. The order supplies the store ID for the event and decides whether the dismiss button
 * opens checkout. Both the dismiss button and any touch outside the content close the dialog, but
 * only the button can open checkout.
 */
package com.ixverix.android.dunkindonuts.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import o.Analytics
import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import app.PriceChangeDialogBinding
import common.UserSession

class PriceChangeDialog : DialogFragment(), TraceFieldInterface {

    private var binding: PriceChangeDialogBinding? = null
    /**
     * Set in onAttach; onCreateDialog needs it to be non-null.
     */
    private var context: Context? = null
    private var order: CartOrder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onStart() {
        super.onStart()
        setFullWidthLayout()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val analytics = Analytics.getInstance(context)
        // Guest users get the guest checkout string as the event title; signed-in users get the
        // checkout screen value.
        val titleText = if (UserSession.getInstance().isGuest()) {
            getString(R.string.guestCheckout)
        } else {
            Analytics.Screen.CHECKOUT.value
        }
        val description = Analytics.Screen.SCHEDULED_ORDER_ISSUE_MODAL.value
        // The store ID is sent only when the order exists and its ID is non-empty. An empty ID
        // such as "" fails takeIf, so null is sent instead.
        analytics.trackEvent(titleText,
                null,
                null,
                description,
                order?.storeId.takeIf { !it.isNullOrEmpty() && order != null }?.let { order?.storeId },
                "Price Change")
        val dialog = Dialog(context!!)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.price_change_dialog, null, false)
        binding?.setListener(DismissClickListener())
        dialog.setContentView(binding!!.root)
        val window = dialog.window
        // The transparent background, together with the full-screen layout set in onStart, lets
        // the container fill the screen so that outside touches reach its listener.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val outRect = Rect()
        binding?.rootLayout?.getHitRect(outRect)
        // Touches outside the content area dismiss the dialog
        binding?.container?.setOnTouchListener { _, motionEvent ->
            binding?.rootLayout?.getHitRect(outRect)
            // The hit rect is refreshed on each touch so it matches the current layout. A touch
            // inside returns false so the content still handles it; a touch outside dismisses the
            // dialog and is consumed.
            if (outRect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
                return@setOnTouchListener false
            } else {
                dismiss()
                return@setOnTouchListener true
            }
        }
    }

    private fun setFullWidthLayout() {
        val dialog = dialog
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** The layout's click handler: its dismiss button. */
    interface Listener {
        fun onDismissClick(view: View)
    }

    inner class DismissClickListener : Listener {
        override fun onDismissClick(view: View) {
            openCheckoutIfCreated()
            dismiss()
        }
    }

    private fun openCheckoutIfCreated() {
        activity?.let {
            // Checkout opens only when an activity is attached and the order status equals
            // "Created", ignoring case. A null order or status leaves checkout closed.
            if (order?.status.equals("Created", true)) {
                val intent = Intent(context, HppCheckoutActivity::class.java)
                intent.putExtra("review_order", true)
                // These flags bring an existing checkout activity to the front instead of stacking
                // a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun _nr_setTrace(trace: Trace?) {
    }

    companion object {

        @JvmStatic
        fun newInstance(decor: CartOrder?): PriceChangeDialog {
            val dialog = PriceChangeDialog()
            dialog.order = decor
            return dialog

        }
    }
}
