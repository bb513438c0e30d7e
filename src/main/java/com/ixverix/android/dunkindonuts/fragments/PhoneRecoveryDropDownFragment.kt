/*
 * Shows a bottom sheet with two instruction texts. In each text, one phrase gets a bold font span
 * and a clickable span through HtmlHelper, both applied to the same Spannable. The first link logs
 * an MFA analytics action and opens an email app. The second opens a link read from
 * DunkinSettingsManager. A CloseHandler placed on the binding dismisses the sheet when the layout
 * calls it.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mparticle.smartype.NavigationMfaActionDataCustomAttributesMfaAction
import common.AnalyticsTracker
import core.AppUtils
import common.EmailPopupBinding
import common.HtmlHelper

class PhoneRecoveryDropDownFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and always read through safe calls, so a null binding skips each step.
     */
    private var binding: EmailPopupBinding? = null

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.email_popup, container, false)
        // The layout's close action calls onCloseClick on this handler.
        binding?.clickHandler = CloseHandler()

        // Declared var because the same variable is reused for the second text further down.
        var spanText = Spannable.Factory.getInstance().newSpannable(getString(R.string.check_email_instructions))


        // The bold span and the clickable span below are given the same phrase, so that phrase is
        // both bold and tappable.
        HtmlHelper.applySpanToText(binding?.checkEmailText, spanText, FontSpan(context, "ProximaNovaBold.otf"), getString(R.string.check_your_email))
        HtmlHelper.applySpanToText(binding?.checkEmailText, spanText, object : ClickableSpan() {
            override fun onClick(view: View) {
                AnalyticsTracker.getInstance(context).logMfaAction(AnalyticsTracker.Screen.SECURE_SIGN_IN.screenName, NavigationMfaActionDataCustomAttributesMfaAction.CHANGE_EMAIL)
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than
                // composing a message.
                val emailIntent = Intent(Intent.ACTION_MAIN)
                emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // startActivity throws when no app handles the intent; the exception is only
                // logged, so the tap has no further effect.
                try {
                    startActivity(emailIntent)
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }

            // Replaces the default link styling: the underline stays and the colour becomes
            // header_black instead of the link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = context?.let { ContextCompat.getColor(it, R.color.header_black) }!!
            }
        }, getString(R.string.check_your_email))

        // ClickableSpan taps reach onClick only when a LinkMovementMethod is installed on the
        // TextView.
        binding?.checkEmailText?.movementMethod = LinkMovementMethod()
        // Screen readers announce this description instead of the spanned text.
        binding?.checkEmailText?.contentDescription = getString(R.string.check_your_email_button)

        spanText = Spannable.Factory.getInstance().newSpannable(getString(R.string.email_instruction))
        HtmlHelper.applySpanToText(binding?.customerServiceText, spanText, FontSpan(context, "ProximaNovaBold.otf"), getString(R.string.customer_service))
        HtmlHelper.applySpanToText(binding?.customerServiceText, spanText, object : ClickableSpan() {
            override fun onClick(view: View) {
                try {
                    val chatbotLink = DunkinSettingsManager.getInstance().chatBotDestinationLink
                    // An empty link means no launch, so the tap does nothing.
                    if (chatbotLink.isNotEmpty()) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(chatbotLink)))
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }

            // Only the underline is set here, so this link keeps the TextPaint's default link
            // colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, getString(R.string.customer_service))

        binding?.customerServiceText?.movementMethod = LinkMovementMethod()

        return binding?.getRoot()
    }

    inner class CloseHandler {
        fun onCloseClick() {
            // Unlike dismiss, dismissAllowingStateLoss does not throw if the fragment's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

}
