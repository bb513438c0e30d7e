package core

import common.ApiCallback
import common.EGift
import o.PaymentManager

/**
 * The user's sent eGifts as the gift history lists them. Hands on to PaymentManager, which loads
 * and keeps the eGifts.
 */
class EGiftManager private constructor() {

    /** The eGifts the user sent, as last loaded. */
    val sentEGifts: List<EGift>
        get() = PaymentManager.getInstance().sentEGiftHistory

    /** True when the eGifts were never loaded or were loaded more than five minutes ago. */
    val isEGiftsStale: Boolean
        get() = PaymentManager.getInstance().isEGiftsStale

    /** Loads the eGifts the user sent and received. */
    fun retrieveEGifts(callback: ApiCallback<Any?>?) = PaymentManager.getInstance().retrieveEGifts(callback)

    companion object {
        private val INSTANCE = EGiftManager()

        @JvmStatic
        fun getInstance(): EGiftManager = INSTANCE
    }
}
