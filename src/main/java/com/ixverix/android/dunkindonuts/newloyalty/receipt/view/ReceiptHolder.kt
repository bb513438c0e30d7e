package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import com.ixverix.android.dunkindonuts.data.DunkinOrder

/**
 * Keeps the receipt shown last, so later screens (feedback, reorder) can read it.
 */
class ReceiptHolder private constructor() {

    @Volatile
    var receipt: DunkinOrder? = null
        private set

    fun bindReceipt(receipt: DunkinOrder?) {
        this.receipt = receipt
    }

    fun clear() {
        receipt = null
    }

    companion object {
        private val INSTANCE = ReceiptHolder()

        @JvmStatic
        fun getInstance(): ReceiptHolder? = INSTANCE
    }
}
