/*
 * Fills the curbside-ready screen once its view exists, taking instructions, an edit-vehicle link,
 * a car image and a no-vehicle message from the selected car held by the shared CurbsideManager
 * singleton. It also retitles the host activity's header and hides its left button. The context
 * saved in onAttach is used for the font span and to reach the header, so these steps rely on
 * attach happening before view creation.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import common.CurbsideManager
import common.CurbsideReadyBinding
import common.CommonUtils.setUnderlinedText

class CurbsideReadyFragment : DunkinFragment() {
    /**
     * Saved in onAttach, then used by the bold font span and to reach the activity header.
     */
    private var attachedContext: Context? = null
    /**
     * Set in onCreateView, and its views are reached through safe calls, so a null binding skips
     * the text updates.
     */
    private var binding: CurbsideReadyBinding? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = CurbsideReadyBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        initBoldFontForInstructions()
        initEditVehicleText()
        setCarTypeImage()
        hideBackButton()
        initNoVehicleText()
    }

    private fun setHeader() {
        val activity = activity
        // The title is changed only when the host is a CurbsideActivity, and any other host keeps
        // its own title.
        if (activity is CurbsideActivity) {
            activity.dunkinActivityBinding.header.titleView.setText(R.string.curbside_details)
        }
    }

    private fun initNoVehicleText() {
        binding?.noVehicleText?.text = CurbsideManager.instance.getNoVehicleMessage()
    }

    private fun initBoldFontForInstructions() {
        val instructions: String = getCurbsideInstructions()
        val highlightString = getString(R.string.im_here_start_my_order_quoted)
        // Only the first occurrence is styled, so a 20-character phrase found at index 10 is
        // styled over the range 10 to 30.
        val startLocation: Int = instructions.indexOf(highlightString)
        val endLocation = startLocation + highlightString.length

        val spannable = SpannableStringBuilder(instructions)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val fontSpan = FontSpan(attachedContext, "ProximaNovaBold.otf")

        // With INCLUSIVE_EXCLUSIVE, text inserted at the range start takes the style and text
        // inserted at its end does not.
        spannable.setSpan(boldSpan, startLocation, endLocation, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(fontSpan, startLocation, endLocation, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding?.instructionsText?.text = spannable
    }

    private fun initEditVehicleText() {
        val editText = getEditVehicleText()
        setUnderlinedText(editText, binding?.editVehicleText)
    }

    // A vehicle type of "NV" selects the texts for a pickup without a vehicle
    private fun getCurbsideInstructions(): String {
        val type = CurbsideManager.instance.getSelectedCar()?.vehicle?.type
        // Any other type, including null when no car is selected, picks the vehicle instruction.
        return when(type != "NV") {
            true -> getString(R.string.curbside_instruction)
            else -> getString(R.string.curbside_instruction_no_vehicle)
        }
    }

    private fun getEditVehicleText(): String {
        val type = CurbsideManager.instance.getSelectedCar()?.vehicle?.type
        // The same "NV" test as the instructions picks between the change-vehicle and the
        // no-vehicle label.
        return when(type != "NV") {
            true -> getString(R.string.curbside_change_vehicle)
            else -> getString(R.string.curbside_change_no_vehicle)
        }
    }

    /**
     * Goes through the attached context rather than the activity property to reach the header.
     */
    private fun hideBackButton() {
        (attachedContext as DunkinActivity).dunkinActivityBinding.header.leftButton.visibility = View.GONE
    }

    private fun setCarTypeImage() {
        val url: String = CurbsideManager.instance.getCarImageUrl()

        // Glide.with(this) ties the image load to this fragment's lifecycle, so the request stops
        // along with the fragment.
        Glide.with(this).load(url).into(binding?.carTypeImage!!)
    }
}
