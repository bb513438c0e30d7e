package com.ixverix.android.dunkindonuts.hpp.fragments

import com.ixverix.android.dunkindonuts.fragments.CardDesignSelectorFragment
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.dunkinbrands.otgo.R

import common.DropDownModalListener

class HppCheckoutFragmentModalListener internal constructor(
    private val cardNumber: String?,
    private val cardPin: String?,
    private val hppFragment: HppCheckoutFragment,
    private val selectorFragment: CardDesignSelectorFragment,
    private val modalFragment: DropDownModalFragment
) : DropDownModalListener {
    override fun onModalButtonClick() {
        // A card is added only when both number and PIN are present; otherwise the button does
        // nothing.
        if (null != cardNumber && null != cardPin) {
            HppCheckoutFragment.addCard(
                hppFragment, selectorFragment.selectedDesign, cardNumber, cardPin
            )
        }
    }

    override fun onCancel() = Unit

    /**
     * Back restores the add-card step: title, button text, content and listener are reset, then
     * the back button is hidden.
     */
    override fun onBack() {
        // Without an add-card fragment, back does nothing.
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
