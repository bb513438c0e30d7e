/*
 * Shows a non-cancelable bottom sheet filled from its fragment arguments. It always shows a
 * heading and an optional bottom button label. When type is 2 it also shows four size amounts and
 * a title picked by a template name. A missing or negative type finishes the hosting activity
 * instead. makeInstance sets no arguments, so callers must add them before the view is created.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import com.dunkinbrands.otgo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.HowItIsMadeBinding

class HowItIsMadeDialogFragment : BottomSheetDialogFragment() {

    /**
     * Negative values finish the hosting activity; 2 shows the amounts per size.
     */
    private var type: Int = 0
    private var binding: HowItIsMadeBinding? = null
    private var dataExtra: String = ""

    companion object {
        fun makeInstance(): HowItIsMadeDialogFragment {
            return HowItIsMadeDialogFragment()
        }
    }

    /**
     * Bound as the layout's handler. onBottomClick returns RESULT_OK with an empty intent and
     * finishes the activity. It then swaps the exit animation, which Android applies only when
     * called right after finish().
     */
    inner class ClickHandler(private val type: Int) {
        fun onBottomClick(view: View?) {
            val intent = Intent()

            activity?.setResult(Activity.RESULT_OK, intent);
            activity?.finish()
            activity?.overridePendingTransition(R.anim.nothing, R.anim.fade_out)
        }
    }

    private class HeadingDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isHeading = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot dismiss the sheet, which leaves the bottom button
        // to end the flow.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args = arguments
        if (args != null) {
            // A missing key yields -1, so a bundle without type takes the finish path below. With
            // no arguments at all, type stays 0.
            type = args.getInt("type", -1)

            // Without the extra this reads "null", as toString() of a missing (nullable) extra does.
            dataExtra = (args.getString("dataExtra") as String?).toString()
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_how_it_is_made, container, false)

        binding?.handler = ClickHandler(type)
        // Finishing returns the bare inflated root early and skips the heading and button setup.
        // With no activity attached, a negative type falls through and the sheet is filled as
        // usual.
        if (type < 0 && activity != null) {
            activity?.finish()
            return binding?.root
        } else if (type == 2) {
            // type can only be 2 if it was read from args, so args is non-null here. An absent
            // amount shows as 0.
            val smallAmount = args!!.getString("menuSmallAmount") ?: "0"
            binding?.smallAmountView?.text = smallAmount

            val mediumAmount = args.getString("menuMedAmount") ?: "0"
            binding?.mediumAmountView?.text = mediumAmount

            val largeAmount = args.getString("menuLargeAmount") ?: "0"
            binding?.largeAmountView?.text = largeAmount

            val xLargeAmount = args.getString("menuXLargeAmount") ?: "0"
            binding?.xLargeAmountView?.text = xLargeAmount

            // This local shadows the Int field and holds the template name. Any non-null name
            // shows specialView, but an unknown name keeps the layout's title.
            val type = args.getString("menuType")
            if (type != null) {
                binding?.specialView?.visibility = View.VISIBLE
                when (type) {
                    "TeaspoonModifierTemplate" -> {
                        binding?.titleView?.text = getString(R.string.sugar)
                    }
                    "PacketModifierTemplate" -> {
                        val string = getString(R.string.sweetener)
                        val sb = SpannableStringBuilder(string)

                        // Superscript the first special char
                        var span = SuperscriptSpan()
                        var indexOfSpecialChar = string.indexOf('\u00AE')
                        var specialCharLength = 1
                        sb.setSpan(span, indexOfSpecialChar,
                                indexOfSpecialChar + specialCharLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Shrink size
                        var sizeSpan = RelativeSizeSpan(0.6f)
                        sb.setSpan(sizeSpan, indexOfSpecialChar,
                                indexOfSpecialChar + specialCharLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // Superscript the second special char
                        span = SuperscriptSpan()
                        indexOfSpecialChar = string.substring(string.indexOf('\u00AE') + 1).indexOf('\u00AE') +
                                string.substring(0, string.indexOf('\u00AE') + 1).length
                        specialCharLength = 1
                        sb.setSpan(span, indexOfSpecialChar, indexOfSpecialChar + specialCharLength,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Shrink size
                        sizeSpan = RelativeSizeSpan(0.6f)
                        sb.setSpan(sizeSpan, indexOfSpecialChar, indexOfSpecialChar + specialCharLength,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // Superscript the third special char
                        span = SuperscriptSpan()
                        indexOfSpecialChar = string.lastIndexOf('\u00AE')
                        specialCharLength = 1
                        sb.setSpan(span, indexOfSpecialChar, indexOfSpecialChar + specialCharLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Shrink size
                        sizeSpan = RelativeSizeSpan(0.6f)
                        sb.setSpan(sizeSpan, indexOfSpecialChar, indexOfSpecialChar + specialCharLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding?.titleView?.text = sb
                    }
                    "PumpModifierTemplate" -> {
                        binding?.titleView?.text = getString(R.string.liquidCaneSugar)
                    }
                }
            }
        }

        // Arguments must be set, or the assertion throws. A missing title shows an empty heading.
        val title = args!!.getString("title") ?: ""
        binding?.headingView?.text = title

        ViewCompat.setAccessibilityDelegate(binding?.headingView!!, HeadingDelegate())

        // Without the key, the layout's own label stays. If the key holds a null value, the label
        // falls back to the done string.
        if (args.containsKey("bottomButtonText")) {
            val bottomButtonText = args.getString("bottomButtonText") ?: getString(R.string.done)
            binding?.bottomButton?.text = bottomButtonText

            // A null outline provider removes the elevation shadow around the button.
            binding?.bottomButton?.outlineProvider = null
        }

        return binding?.root
    }
}
