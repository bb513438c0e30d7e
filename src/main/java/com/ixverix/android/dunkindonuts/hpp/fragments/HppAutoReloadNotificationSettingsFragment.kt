/*
 * Shows the auto-reload notification settings screen, whose switch state lives in a view model
 * shared with the hosting activity and mirrored into the auto-reload view model's mobile opt-in
 * value. Tapping the title opens a drop-down disclaimer whose text contains two tappable links to
 * InfoActivity. The disclaimer text is built from string resources, and the app's user name is
 * inserted only when user data exists.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.dunkinbrands.otgo.R
import o.AutoReloadNotificationSettingsBinding as AutoReloadNotificationSettingsFragmentBinding
import app.AutoReloadNotificationSettingsViewModel as HPPViewModel
import o.UserDataManager

class HppAutoReloadNotificationSettingsFragment : DunkinFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every access therefore uses safe calls.
     */
    private var binding: AutoReloadNotificationSettingsFragmentBinding? = null
    /**
     * Kept from onAttach so buildDisclaimer and the link spans can read resources and build
     * intents.
     */
    private var attachedContext: Context? = null
    /**
     * Both view models are scoped to the activity, so the opt-in value outlives this fragment and
     * is shared with other fragments in the same activity.
     */
    private val viewModel: HPPViewModel by activityViewModels()
    private val autoReloadViewModel: o.HppAutoReloadViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {
        binding = AutoReloadNotificationSettingsFragmentBinding.inflate(inflater)
        binding?.setViewModel(viewModel)
        // Lets data-bound LiveData in the layout update the views and stop when the view is
        // destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The switch starts from the card's setting and writes the user's choice back to it.
        viewModel.onNotificationsToggled(autoReloadViewModel.mobileOptIn.value == true)
        viewModel.notificationsEnabled.observe(viewLifecycleOwner) { autoReloadViewModel.mobileOptIn.value = it == true }
        binding?.titleText?.setOnClickListener {
            showDropDownMessage(
                bundleOf("showHeader" to true,
                    "dimBackground" to true,
                    "title" to attachedContext?.getString(R.string.auto_reload_notification_disclaimer_title),
                    "message" to buildDisclaimer(),
                    "message_display_gravity" to Gravity.START,
                    "image2" to R.drawable.ic_check_70
                ), null, false
            )
        }
    }

    /**
     * Returns an empty SpannedString when no context is attached; otherwise it returns the
     * formatted disclaimer with two link spans.
     */
    private fun buildDisclaimer(): CharSequence {

        val spannableStringBuilder = SpannableStringBuilder()

        attachedContext?.let { context ->
            val fullString = "${context.getString(R.string.auto_reload_notification_disclaimer)}"
            // The name is empty when UserDataManager has no user data, so the formatted text then
            // leaves that slot blank.
            val clubDunkinName =
                if (UserDataManager.getInstance().userData == null) "" else context.getString(
                    R.string.club_dunkin_without_tm
                )
                    ?: ""


            // The disclaimer resource acts as a format pattern; clubDunkinName fills its
            // placeholder.
            spannableStringBuilder.append(String.format(fullString, clubDunkinName))


            // Opens InfoActivity with type 0 for the terms link; the policy span below passes type
            // 1.
            val termsClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, InfoActivity::class.java)
                    intent.putExtra("type", 0)
                    startActivity(intent)
                }

                // Draws the link text bold, underlined and in header_black instead of the default
                // link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.header_black)
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    ds.isUnderlineText = true
                }
            }

            val policyClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, InfoActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.header_black)
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    ds.isUnderlineText = true
                }
            }

            // indexOf finds the first occurrence, and 19 is the length of "Terms & Conditions,",
            // so the trailing comma is part of the link.
            spannableStringBuilder.setSpan(
                termsClickable,
                spannableStringBuilder.indexOf("Terms & Conditions,"),
                spannableStringBuilder.indexOf("Terms & Conditions,") + 19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 15 is the length of "Privacy Policy.", so the link covers the final period too.
            spannableStringBuilder.setSpan(
                policyClickable,
                spannableStringBuilder.indexOf("Privacy Policy."),
                spannableStringBuilder.indexOf("Privacy Policy.") + 15,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Copies the builder into an immutable spanned string that keeps both spans.
        return SpannedString(spannableStringBuilder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    companion object
}
