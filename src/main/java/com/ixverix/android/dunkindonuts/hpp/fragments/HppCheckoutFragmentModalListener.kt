/*
 * Drives the card-design step of the add-card modal in checkout. The modal button registers the
 * entered card with the chosen design through the companion's addCard. That call shows a progress
 * dialog, calls the gift card manager, and hands either the parsed card or an error back to the
 * fragment. Back swaps the modal content to the add-card fragment and installs a listener for that
 * step. The companion extensions give this listener the fragment's add-card fragment, context and
 * activity.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import com.ixverix.android.dunkindonuts.fragments.CardDesignSelectorFragment
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.dunkinbrands.otgo.R

import android.content.Context
import app.CardDesign
import com.google.gson.Gson
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.AddCardFragment
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.DropDownModalListener
import common.GiftCardManager
import common.RequestCallback
import o.RegisterCardRequest
import o.SessionManager

class HppCheckoutFragmentModalListener internal constructor(
    private val cardNumber: String?,
    private val cardPin: String?,
    private val hppFragment: HppCheckoutFragment,
    private val selectorFragment: CardDesignSelectorFragment,
    private val modalFragment: DropDownModalFragment
) : DropDownModalListener {
    override fun onModalButtonClick() {
        // Without both a number and a PIN, nothing is registered.
        if (null != cardNumber && null != cardPin) {
            HppCheckoutFragment.addCard(
                hppFragment, selectorFragment.selectedDesign, cardNumber, cardPin
            )
        }
    }

    override fun onCancel() = Unit

    override fun onBack() {
        // If the fragment has no add-card fragment, back leaves the modal unchanged.
        HppCheckoutFragment.getAddCardFragment(hppFragment)?.also { fragment ->
            modalFragment.run {
                setTitle(HppCheckoutFragment.getFragmentContext(hppFragment).getString(R.string.addCard))
                setModalButtonText(HppCheckoutFragment.getFragmentContext(hppFragment).getString(R.string.addCard))
                replaceFragment(fragment)
                setDropDownModalListener(
                    HppCheckoutFragment.getDunkinActivity(hppFragment)
                        .ModalListenerWrapper(hppFragment.AddCardModalListener())
                )
                hideBackButton()
            }
        }
    }
}

// The checkout fragment's statics this listener calls.

internal fun HppCheckoutFragment.Companion.getAddCardFragment(fragment: HppCheckoutFragment): AddCardFragment? =
    fragment.addCardFragment

internal fun HppCheckoutFragment.Companion.getFragmentContext(fragment: HppCheckoutFragment): Context =
    fragment.requireContext()

/**
 * The cast throws ClassCastException if the host activity is not a DunkinActivity.
 */
internal fun HppCheckoutFragment.Companion.getDunkinActivity(fragment: HppCheckoutFragment): DunkinActivity =
    fragment.requireActivity() as DunkinActivity

/**
 * Adds the entered card to the user's cards with the chosen design, as the add-card step does;
 * the fragment then takes the card as added (or shows the error).
 */
internal fun HppCheckoutFragment.Companion.addCard(
    fragment: HppCheckoutFragment, design: CardDesign?, cardNumber: String, cardPin: String
) {
    val isFirstCard = SessionManager.getInstance().isGuest
    // A null design falls back to design id 0.
    val request = RegisterCardRequest(false, cardNumber, cardPin, CardDesignModel(design?.designId ?: 0, false, null))
    // The progress dialog is hidden again in both callbacks.
    fragment.showProgressDialog()
    GiftCardManager.getInstance().registerGiftCard(isFirstCard, request, object : RequestCallback {
        override fun onSuccess(result: Any?) {
            fragment.hideProgressDialog()
            // If the result does not parse as a GiftCard, Gson throws a RuntimeException and the
            // card passed on is null. A null result becomes the string "null", which Gson also
            // reads as a null card.
            val card = try {
                Gson().fromJson(result.toString(), GiftCard::class.java)
            } catch (e: RuntimeException) {
                null
            }
            fragment.finishedPurchaseCard(card, false)
        }

        override fun onFailure(error: Throwable?) {
            fragment.hideProgressDialog()
            // Shows the generic error string together with the throwable's message, which is null
            // when the error itself is null.
            fragment.showError(getFragmentContext(fragment).getString(R.string.errorGeneric), error?.message)
        }
    })
}
