/*
 * Lets the user pick a gift card amount and a card design, and turns those choices into an Intent
 * for the next screen. A CardDesignSelectorFragment is embedded once in the fragment container,
 * and an AddValuePicker reports its readiness back through this class as its ValuePickerListener.
 * That readiness is mirrored onto the host EGiftCardActivity's bottom button. Optional recipient
 * state arrives as a JSON string under the "stateInfo" argument, is parsed in onViewCreated, and
 * is written back as JSON into the generated Intent, so it carries forward to the next screen.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.EGiftCardActivity
import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity
import com.ixverix.android.dunkindonuts.views.AddValuePicker
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import common.EventBus
import app.CardDesign
import javax.inject.Inject
import o.SendEGiftBinding
import o.ToolbarHelper
import o.ValuePickerListener

class SendEGiftFragment : DunkinFragment(), ValuePickerListener {

    private var binding: SendEGiftBinding? = null
    /**
     * Stays null unless a non-null "stateInfo" argument was parsed; while null, the generated
     * Intent gets no "stateInfo" extra.
     */
    private var recipientState: RecipientDetailsActivity.RecipientState? = null
    @JvmField
    @Inject
    var bus: EventBus? = null

    /**
     * Captured in onAttach and used for toolbar and string lookups.
     */
    private var appContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        // The bus field is only filled by the inject call above, so registering must come after
        // injection or the safe call skips registration.
        bus?.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SendEGiftBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper.getInstance(appContext).setGravity(Gravity.CENTER, 0)

        // Parsing runs on every view creation, so recipientState is rebuilt from the arguments
        // whenever the view is recreated.
        if (arguments != null && arguments!!.getString("stateInfo") != null)
            recipientState = Gson().fromJson(
                arguments!!.getString("stateInfo"),
                RecipientDetailsActivity.RecipientState::class.java
            )

        // Starts the form scrolled to the top.
        binding?.scrollView?.fullScroll(View.FOCUS_UP)

        // Embed card design selector fragment
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) childFragmentManager.beginTransaction().apply {
            add(
                R.id.fragmentContainer,
                CardDesignSelectorFragment.makeInstance(getString(R.string.sendGiftCards))
            )
            // Unlike commit, this does not throw if the fragment state has already been saved, but
            // the add can then be lost on restore.
            commitAllowingStateLoss()
        }

        // The call-to-action stays disabled until the picker reports itself ready through onReady.
        setCTAEnabled(false)
        initAddValuePicker()
    }

    private fun initAddValuePicker() {
        // Forces the button off again before this fragment is attached as the picker's ready
        // listener.
        onReady(false)
        binding?.addValuePicker?.setOnReadyListener(this)
        binding?.addValuePicker?.setCustomHint(appContext?.getString(R.string.other))
        binding?.addValuePicker?.setMinOrMaxAmount(true)
        binding?.addValuePicker?.setPickerEnabled(true)
    }

    fun setSelectedDesign(design: Int) {
        val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Does nothing when the container holds no selector, for example before the view is
        // created.
        if (fragment is CardDesignSelectorFragment) fragment.setSelectedDesign(design)
    }

    fun setValue(value: Int, custom: Boolean) {
        // Ignored when the view has not been created or has no picker.
        val addValuePicker = binding?.addValuePicker ?: return
        addValuePicker.setValuesFromEGift(value, custom)
    }

    /**
     * upRelationship picks the target screen: HppGiftCardDetailsActivity when true,
     * RecipientDetailsActivity when false. Returns null when there is no view or the picker is
     * invalid.
     */
    fun generateIntentAddPicker(upRelationship: Boolean): Intent? {
        if (binding?.addValuePicker != null && binding?.addValuePicker!!.isValid) {
            // A missing amount falls back to 0.0 and is then checked by isValidAmount.
            val amount = binding?.addValuePicker?.amount ?: 0.0
            if (binding?.addValuePicker?.isValidAmount(amount) == true) {
                val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
                var selectedDesign: CardDesign? = null
                if (fragment is CardDesignSelectorFragment) selectedDesign = fragment.getSelectedDesign()

                val intent =
                    if (upRelationship)
                        Intent(activity, HppGiftCardDetailsActivity::class.java)
                    else
                        Intent(activity, RecipientDetailsActivity::class.java)
                // The amount is truncated, so 25.75 is sent as 25.
                intent.putExtra("amount", amount.toInt())
                // Sends 0 when no design is selected or the selector is absent.
                intent.putExtra("design", selectedDesign?.cardDesignId ?: 0)
                // True only when custom text was entered; null or "" gives false.
                intent.putExtra("custom", !binding?.addValuePicker?.getCustomAmountText().isNullOrEmpty())

                recipientState?.let {
                    intent.putExtra("stateInfo", Gson().toJson(it))
                }
                return intent
            } else {
                // A failed amount check disables the button, and the method falls through to
                // return null.
                setCTAEnabled(false)
            }
        }
        return null
    }

    override fun onStop() {
        super.onStop()
        val activity = activity
        // Hides the host's section header whenever this screen stops, if the host is a
        // DunkinActivity.
        if (activity is DunkinActivity)
            (activity as DunkinActivity).sectionHeader.setHeaderVisibility(View.GONE)
    }

    private fun setCTAEnabled(enabled: Boolean) {
        val activity = activity
        if (activity is EGiftCardActivity)
            (activity as EGiftCardActivity).setBottomCTAEnabled(enabled)
    }

    override fun onReady(isReady: Boolean) {
        // Picker readiness maps directly onto the bottom button state.
        setCTAEnabled(isReady)
    }

    override fun onSelectedReloadCard(cardId: String?) {

    }

    companion object {
        /**
         * A null stateInfo is stored as-is, and onViewCreated then skips parsing it.
         */
        fun makeInstance(stateInfo: String?): SendEGiftFragment {
            return SendEGiftFragment().apply {
                arguments = bundleOf().apply {
                    putString("stateInfo", stateInfo)
                }
            }
        }
    }
}
