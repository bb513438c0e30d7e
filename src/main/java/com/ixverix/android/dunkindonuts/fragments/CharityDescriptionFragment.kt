/*
 * Shows a charity description whose action button adds or removes the charity item, depending on a
 * CHARITY_ENABLE_KEY flag in the arguments. makeInstance stores the arguments and the
 * DropDownClickListener. onCreateView reads the flag to set the button's text and background, then
 * binds ClickHandler for the layout's buttons. Either button removes the fragment through the
 * activity's fragment manager, and the action button first reports the toggled state to the
 * listener.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dunkinbrands.otgo.R
import app.CharityDescriptionBinding
import common.DropDownClickListener

class CharityDescriptionFragment : DunkinFragment() {

    private var dropDownClickListener: DropDownClickListener? = null
    /**
     * Set once in onCreateView and never changed afterwards; onButtonClick sends its negation.
     */
    private var charityEnabled: Boolean = false
    private var binding: CharityDescriptionBinding? = null

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.charity_description, container, false)
        binding?.setCallback(ClickHandler())

        // Missing arguments or a missing key both give false, so the add variant is shown.
        charityEnabled = arguments?.getBoolean("CHARITY_ENABLE_KEY") ?: false
        if (charityEnabled) {
            //CharityEnable: callToAction-> remove
            binding?.button?.setText(R.string.remove_1_from_order)
            context?.run{
                binding?.button?.background=ContextCompat.getDrawable(this, R.drawable.button_white_rounded_25radius)
            }
        } else {
            //CharityDisable: callToAction-> add
            binding?.button?.setText(R.string.add_1_to_order)
            context?.run{
                // Only the add variant sets the text colour; the remove variant keeps the layout's
                // colour.
                binding?.button?.setTextColor(getColor(R.color.theme_white))
            }
            context?.run{
                binding?.button?.background=ContextCompat.getDrawable(this, R.drawable.button_pink_rounded_25radius)
            }
        }

        return binding?.root
    }

    /** What the layout's close and action buttons call. */
    interface CharityDescriptionCallback {
        fun onCloseClick()
        fun onButtonClick()
    }

    inner class ClickHandler : CharityDescriptionCallback {

        override fun onCloseClick() {
            hideCharityDescription()
        }

        override fun onButtonClick() {
            // Sends the state wanted after the tap: true here sends false, meaning remove, and
            // false sends true, meaning add. A null listener skips the report, but the fragment
            // still closes.
            dropDownClickListener?.onButtonClick(!charityEnabled)
            hideCharityDescription()
        }
    }

    private fun setDropDownClickListener(dropDownClickListener: DropDownClickListener) {
        this.dropDownClickListener = dropDownClickListener
    }

    private fun hideCharityDescription() {
        // With no activity the safe calls skip the removal and the fragment stays.
        activity?.supportFragmentManager?.beginTransaction()
                ?.remove(this)?.commit()
    }

    companion object {

        @JvmStatic
        fun makeInstance(bundle: Bundle, listener: DropDownClickListener): CharityDescriptionFragment {
            return CharityDescriptionFragment().apply {
                setDropDownClickListener(listener)
                arguments = bundle
            }
        }
    }
}
