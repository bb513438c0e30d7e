/*
 * Plays a sonic checkout animation and then hands off to a ReceiptNavigator. onAttach reads
 * showReceipt from the arguments and picks a navigator. Once the view exists, the same
 * SonicAnimation instance is prepared with fixed merchant details and an environment chosen from
 * build flags. The prepare callback starts playback into the binding's view, and the completion
 * callback navigates to the receipt. Neither callback checks the status it receives.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylatix.sonic.model.SonicMerchant
import common.BuildFlags
import common.MasterCardBinding
import common.ReceiptNavigator
import common.SonicAnimation
import common.SonicCompletionListener
import common.SonicEnvironment
import common.SonicFeature
import common.SonicPrepareListener

class MasterCardAnimation : DunkinFragment() {
    private var binding: MasterCardBinding? = null
    private var appContext: Context? = null

    private var showReceipt: Boolean = false
    private var navigator: ReceiptNavigator? = null
    /**
     * One instance per fragment, shared by prepare and playback.
     */
    private val sonic = SonicAnimation()

    /**
     * showReceipt goes into the arguments, so an instance recreated by the system reads it back
     * and takes its activity as the navigator.
     */
    companion object {
        @JvmStatic
        fun makeInstance(showReceipt: Boolean, navigator: ReceiptNavigator?): MasterCardAnimation {
            val fragment = MasterCardAnimation()
            fragment.arguments = Bundle().apply { putBoolean("showReceipt", showReceipt) }
            // The navigator lives only in this field, so a system-recreated instance starts with
            // null here.
            fragment.navigator = navigator
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.appContext = context
        // Comparing with true turns absent arguments into false.
        showReceipt = arguments?.getBoolean("showReceipt") == true
        // A navigator given to makeInstance is kept. Otherwise the context is used if it
        // implements ReceiptNavigator, and if it does not, completeOrder does nothing.
        navigator = navigator ?: context as? ReceiptNavigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MasterCardBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyBoard()

        prepareSonicAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView();
        binding = null
    }

    private fun completeOrder() {
        navigator?.navigateToReceipt(showReceipt)
    }

    private fun prepareSonicAnimation() {
        appContext?.let {
            sonic.prepare(SonicFeature.SOUND_AND_ANIMATION,
                    "checkout",
                    getEnvironment(),
                    getMerchantDetails(),
                    true,
                    it,
                    object : SonicPrepareListener {
                        override fun onPrepared(status: Int) {
                            playAnimation()
                        }
                    })
        }
    }

    private fun playAnimation() {
        val completionListener = object : SonicCompletionListener {
            override fun onComplete(status: Int) {
                completeOrder()
            }
        }
        // If the view was destroyed before preparation finished, a null view is passed.
        sonic.finishPlaybackStatic(binding?.animationView, completionListener)
    }

    private fun getMerchantDetails(): SonicMerchant {
        return SonicMerchant.Builder()
                .setMerchantName("EXAMPLE MERCHANT")
                .setMerchantCategory("")
                .setMerchantCategoryCode(arrayOf("MCC 5814"))
                .setCountry("USA")
                .setMerchantId("YOUR_MERCHANT_ID")
                .build()
    }

    private fun getEnvironment(): SonicEnvironment {
        // Debug and staging builds use SANDBOX; every other build uses PRODUCTION.
        return if (BuildFlags.isDebug() || BuildFlags.isStaging()) {
            SonicEnvironment.SANDBOX
        } else {
            SonicEnvironment.PRODUCTION
        }
    }
}
