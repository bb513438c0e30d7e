package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R
import o.LoyaltyReceiptFragmentBinding

/**
 * The views of the receipt (layout new_loyalty_receipt_fragment, bound by
 * [LoyaltyReceiptFragmentBinding]) under the names the receipt screen uses.
 */
class TransactionReceiptBinding private constructor(val binding: LoyaltyReceiptFragmentBinding) {

    val root: View get() = binding.root

    /** The order date block, shown on a final receipt only. */
    val orderStatusGroup: View = view(R.id.layoutOrderDetails)
    val headerView: View = view(R.id.viewBg)
    val orderDateText: TextView = view(R.id.tvOrderDate)

    val addressRow: View = view(R.id.layoutHistoryOrder)
    val streetRow: View = view(R.id.storeAddressLayout)
    val streetText: TextView = view(R.id.storeAddress)
    val unitText: TextView = view(R.id.storeAdlAddInfo)
    val cityStateText: TextView = view(R.id.storeCityState)
    val distanceText: TextView = view(R.id.distance)
    val pickupText: TextView = view(R.id.pickupType)

    val paymentGroup: View = view(R.id.tvPaymentTitle)
    val paymentIcon: ImageView = view(R.id.paymentType)
    val paymentText: TextView = view(R.id.tvCardNumber)

    val checkmarkText: TextView = view(R.id.ivGift)
    val pointsLabel: TextView = view(R.id.tvPointsTitle)
    val pointsRow: View = view(R.id.pointsLayout)
    val noPointsRow: View = view(R.id.tvErrorMsg)
    val basePointsLabel: TextView = view(R.id.tvBasePoints)
    val basePointsText: TextView = view(R.id.tvBasePointsValue)
    val boostedCountLabel: TextView = view(R.id.tvPowerPoints)
    val boostedCountText: TextView = view(R.id.tvPowerPointsValue)
    val bonusCountLabel: TextView = view(R.id.tvBonusPoints)
    val bonusCountText: TextView = view(R.id.tvBonusPointsValue)
    val totalPointsLabel: TextView = view(R.id.tvTotalPoints)
    val totalPointsText: TextView = view(R.id.tvTotalPointsValue)
    val bonusMessageText: TextView = view(R.id.tvBonusHint)

    val itemsHeader: View = view(R.id.layoutImage)
    val itemCountText: TextView = view(R.id.tvItemsCount)
    val orderNumberText: TextView = view(R.id.tvOrderItemTitle)
    val itemsRecycler: RecyclerView = view(R.id.orderOfferList)

    val discountLabel: TextView = view(R.id.tvDiscount)
    val discountText: TextView = view(R.id.tvDiscountValue)
    val subtotalLabel: TextView = view(R.id.tvSubTotal)
    val subtotalText: TextView = view(R.id.tvSubTotalValue)
    val taxLabel: TextView = view(R.id.tvEstimated)
    val taxText: TextView = view(R.id.tvEstimatedValue)
    val bottleDepositLabel: TextView = view(R.id.serviceChargesLabel)
    val bottleDepositText: TextView = view(R.id.serviceChargesValue)
    val tipLabel: TextView = view(R.id.tipLabel)
    val tipText: TextView = view(R.id.tip)
    val totalLabel: TextView = view(R.id.tvTotal)
    val totalText: TextView = view(R.id.tvTotalValue)
    /** The in-store note, shown for receipts not made in the app. */
    val storeOnlyRow: View = view(R.id.inStoreNote)

    /** The boosted status banner (the included earn_more_with_boosted_status_layout). */
    val loyaltyBanner: LoyaltyBanner = LoyaltyBanner(binding.boostedLayout.root, binding.boostedLayout.rewardTextHeadDesc)

    /** The banner's root and its info text. */
    class LoyaltyBanner(val root: View, val loyaltyInfoText: TextView)

    private fun <T : View> view(id: Int): T = binding.root.findViewById(id)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TransactionReceiptBinding =
            TransactionReceiptBinding(LoyaltyReceiptFragmentBinding.inflate(inflater))
    }
}
