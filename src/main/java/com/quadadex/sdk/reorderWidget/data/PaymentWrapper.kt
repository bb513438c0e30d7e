/*
 * Wraps one payment choice, either a gift card or a vault card, with the type set by whichever
 * constructor built it. Identity rests on the gift card's id only: vault-card wrappers have a null
 * id, so any two of them compare equal and hash to 0.
 */
package com.quadadex.sdk.reorderWidget.data

import com.ixverix.android.sdk.payment.giftcard.GiftCard
import shared.VaultCard

class PaymentWrapper {
    var hppVaultCard: VaultCard? = null
        private set
    var giftCard: GiftCard? = null
        private set
    var type: TYPE

    constructor(giftCard: GiftCard?) {
        this.giftCard = giftCard
        this.type = TYPE.GiftCard
    }

    constructor(hppVaultCard: VaultCard?) {
        this.hppVaultCard = hppVaultCard
        this.type = TYPE.VaultCreditCard
    }

    enum class TYPE {
        GiftCard, GooglePay, NONE, Coupon, VaultCreditCard;

        override fun toString(): String {
            return name;
        }
    }

    /**
     * A gift-card wrapper whose type was later changed also returns null.
     */
    fun getId(): String? {
        return if (type == TYPE.GiftCard && giftCard != null) giftCard?.getId() else null
    }

    fun equals(wrapper: PaymentWrapper?): Boolean {
        return wrapper != null && getId() == wrapper.getId()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is PaymentWrapper) equals(other) else super.equals(other)
    }

    override fun hashCode(): Int {
        return getId()?.hashCode() ?: 0
    }
}
