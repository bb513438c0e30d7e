/*
 * Plays a full-screen check-mark animation in the sensoryBranding view, then sends the user to the
 * receipt through a ReceiptNavigator. onViewCreated runs the steps in order: size the view to the
 * screen, configure it, hide the keyboard and start the animation. Each step catches its own
 * exceptions and routes them to handleVisaAnimationCrash, which logs and navigates at once, so a
 * failure skips the animation instead of blocking the order. completeOrder is the single exit to
 * the receipt, guarded by orderCompleted.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dunkinbrands.otgo.R
import com.pelvinex.CheckmarkMode
import com.pelvinex.CheckmarkTextOption
import app.FragmentVisaCardAnimationBinding
import common.ReceiptNavigator
import common.CommonUtils.getScreenHeight
import common.CommonUtils.getScreenWidth
import common.ErrorLogger.logException

class VisaCardAnimation : DunkinFragment() {

    private var binding: FragmentVisaCardAnimationBinding? = null
    private var navigator: ReceiptNavigator? = null
    private var attachedContext: Context? = null
    private var showReceipt: Boolean = false
    /**
     * Set on the first completeOrder call, so a crash path and the animation callback cannot both
     * navigate.
     */
    private var orderCompleted: Boolean = false

    companion object {
        @JvmStatic
        fun makeInstance(showReceipt: Boolean, navigator: ReceiptNavigator?): VisaCardAnimation {
            // showReceipt goes into the arguments bundle; an instance rebuilt by the system takes
            // its activity as the navigator.
            return VisaCardAnimation().apply {
                arguments = Bundle().apply { putBoolean("showReceipt", showReceipt) }
                this.navigator = navigator
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        // Comparing with true turns missing arguments into false.
        showReceipt = arguments?.getBoolean("showReceipt") == true
        // Keeps a navigator set by makeInstance; otherwise the host must implement
        // ReceiptNavigator, or navigation is skipped.
        navigator = navigator ?: context as? ReceiptNavigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // If inflation throws, navigation happens right away and a null view is returned.
            binding = FragmentVisaCardAnimationBinding.inflate(inflater)
        } catch (e: Exception) {
            handleVisaAnimationCrash(e)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareView()
        prepareVisaAnimation()
        hideKeyBoard()
        playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is gone, later calls through binding become no-ops.
        binding = null
    }

    private fun completeOrder() {
        if (orderCompleted) return
        orderCompleted = true
        navigator?.navigateToReceipt(showReceipt)
    }

    private fun prepareView() {
        attachedContext?.let {
            try {
                // Sizes the view to the screen's height and width; runs only while a context is
                // known.
                binding?.sensoryBranding?.layoutParams?.height = getScreenHeight(it)
                binding?.sensoryBranding?.layoutParams?.width = getScreenWidth(it)
            } catch (e: Exception) {
                handleVisaAnimationCrash(e)
            }
        }
    }

    private fun prepareVisaAnimation() {
        try {
            binding?.sensoryBranding?.run {
                // White backdrop is set only when a context is known.
                attachedContext?.let { backdropColor = it.getColor(R.color.white) }
                languageCode = "en"
                isHapticEnabled = true
                isSoundEnabled = true
                checkmarkMode = CheckmarkMode.CHECKMARK
                checkmarkText = CheckmarkTextOption.SUCCESS
            }
        } catch (e: Exception) {
            handleVisaAnimationCrash(e)
        }
    }

    private fun playAnimation() {
        try {
            // completeOrder runs from the lambda given to animate.
            binding?.sensoryBranding?.animate { completeOrder() }
        } catch (e: Exception) {
            handleVisaAnimationCrash(e)
        }
    }

    private fun handleVisaAnimationCrash(exception: Exception) {
        logException(exception)
        completeOrder()
    }
}
