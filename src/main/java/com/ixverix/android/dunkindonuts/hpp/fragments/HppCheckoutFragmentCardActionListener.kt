/*
 * Turns the two buttons of a card modal into launches from the checkout fragment, each carrying
 * the card as JSON under the "card" extra. The secondary button opens the add-value screen with
 * type 5, and the primary one opens an intent built by the factory. They use request codes 8196
 * and 8195, so a result maps back to its button. A null card makes both buttons do nothing.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Intent
import android.os.Bundle

import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity

import com.ixverix.android.sdk.payment.giftcard.GiftCard as CardData
import common.DropDownMessageListener as ButtonModalListener
import o.AutoReloadHelper as HppIntentFactory

class HppCheckoutFragmentCardActionListener internal constructor(
    private val card: CardData?,
    private val hppFragment: HppCheckoutFragment
) : ButtonModalListener {
    override fun onSecondaryButtonClick() {
        if (card != null) {
            Intent(hppFragment.requireContext(), HppAddValueActivity::class.java).apply {
                putExtra(
                    "card",
                    card.toJson().toString()
                )
                putExtra("type", 5)
                hppFragment.startActivityForResult(
                    this,
                    8196
                )
            }
        }
    }

    /**
     * Dismissing the modal launches nothing.
     */
    override fun onCancel() {
    }

    override fun onPrimaryButtonClick(bundle: Bundle) {
        if (card != null) {
            HppIntentFactory().createHppIntent(hppFragment.requireContext()).run {
                putExtra(
                    "card",
                    card.toJson().toString()
                )
                hppFragment.startActivityForResult(
                    this,
                    8195
                )
            }
        }
    }
}
