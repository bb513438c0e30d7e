/*
 * Shows a checkout page that displays the active order's total, a terms-and-privacy sentence with
 * two styled, clickable phrases, a promo checkbox and a buy button. onAttach stores the context,
 * onCreateView inflates the binding and wires the button and terms checkbox, and onViewCreated
 * then fills the total and builds the sentence, so that order matters. Buy taps and terms checkbox
 * changes are forwarded to the callback given by setCallback, and when no callback is set they are
 * dropped.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R

import java.text.NumberFormat
import java.util.Locale

import common.HppGuestGooglePayFragLayoutBinding as FragmentHppGuestGooglePayBinding
import o.OrderManager
import common.ViewUtils

class HppGuestGooglePayFragment : DunkinFragment() {
    /**
     * Null until onCreateView, and every access uses safe calls, so methods called before
     * inflation do nothing or return null.
     */
    private var binding: FragmentHppGuestGooglePayBinding? = null
    private var callback: HppCheckoutFragment.Callback? = null
    /**
     * Used in onViewCreated for strings and colors, so it must already be set by onAttach.
     */
    private var attactedContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attactedContext = context
    }

    /**
     * The checkbox listener ignores the values it receives, and onCheckChanged reads the box's
     * current state again.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHppGuestGooglePayBinding.inflate(layoutInflater)
        binding?.apply {
            setListener(ClickHandler())
            val buyHandler = ClickHandler()
            buyButton.button.setOnClickListener { buyHandler.onAction() }
            checkBoxTerms.setOnCheckedChangeListener { _, _ -> buyHandler.onCheckChanged() }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no active order, the total text keeps whatever the layout shows.
        val orderSelected = OrderManager.getInstance().activeOrder
        if (orderSelected != null) {
            setAmountText(orderSelected.getTotal())
        }

        //TERMS AND PRIVACY
        val spannable = Spannable.Factory.getInstance().newSpannable(attactedContext?.getString(R.string.i_agree_terms_privacy))
        val fontSpan = FontSpan(context, "ProximaNovaBold.otf")
        ViewUtils.applySpanToText(binding?.tcText, spannable, fontSpan, attactedContext?.getString(R.string.termsOfUse))
        // Sends "type" 0, while the privacy link below sends 1, and that value is the only
        // difference between the two intents.
        val termsClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(getContext(), InfoActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }

            // Overrides the default link drawing with an underline and the header_black color, not
            // the theme's link color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(attactedContext!!, R.color.header_black)
            }
        }
        ViewUtils.applySpanToText(binding?.tcText, spannable, termsClick, attactedContext?.getString(R.string.termsOfUse))

        val fontSpan2 = FontSpan(context, "ProximaNovaBold.otf")
        ViewUtils.applySpanToText(binding?.tcText, spannable, fontSpan2, attactedContext?.getString(R.string.privacyPolicy))
        val privacyClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(attactedContext, InfoActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(attactedContext!!, R.color.header_black)
            }
        }
        ViewUtils.applySpanToText(binding?.tcText, spannable, privacyClick, attactedContext?.getString(R.string.privacyPolicy))
        // Without LinkMovementMethod, taps on the ClickableSpans would never reach onClick.
        binding?.tcText?.movementMethod = LinkMovementMethod()
    }

    /**
     * With Locale.US, 12.5 is formatted as "$12.50" whatever the device locale is.
     */
    private fun setAmountText(amount: Double) {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        binding?.totalText?.text = format.format(amount)
    }

    /** What the page's binding reports: a tap on the page's container. */
    interface ActionListener {
        fun onContainerClicked()
    }

    fun setCallback(callback: HppCheckoutFragment.Callback?) {
        this.callback = callback
    }

    /**
     * Reads the promo checkbox, not the terms one, and returns null before the view is inflated.
     */
    fun isOptionChecked(): Boolean? {
        return binding?.checkBoxPromo?.isChecked
    }

    /**
     * Reads the outer callback and binding at call time, so a callback set after the view is
     * created is still used.
     */
    inner class ClickHandler : ActionListener {
        /** Taps on the page's background are not acted on. */
        override fun onContainerClicked() {
        }

        fun onAction() {
            callback?.onAction()
        }

        fun onCheckChanged() {
            binding?.checkBoxTerms?.let {
                callback?.handleTermsResult(it.isChecked)
            }
        }
    }
}
