/*
 * Converts loyalty network responses into app models. transfer turns reward catalog categories
 * into RewardsModel entries, and transformTransaction flattens transaction records into
 * TransactionHistory entries. The class has no fields, so the two public methods are independent
 * and can be called in any order.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.model.mapper

import android.content.Context

import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionHistory
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionLoyaltyHistory
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionOrderHistory
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.OrderItems
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse

import o.DateUtils
import util.MenuImage

class LoyaltyDataToModelMapper {

    /**
     * Returns a new list in catalog order, holding only categories whose points parse to a value
     * above zero. For example, "0" is skipped and "150" is kept.
     */
    fun transfer(rewardsCatalogResponse: RewardsCatalogResponse, context: Context): MutableList<RewardsModel> {
        var rewardsModelData = mutableListOf<RewardsModel>()

        rewardsCatalogResponse.rewardCategories.forEach { rewardCategory ->
            if (Integer.parseInt(rewardCategory.categoryPoints) > 0) {
                rewardsModelData.add(
                    RewardsModel(
                        rewardCategory.categoryName,
                        rewardCategory.categoryDescription,
                        // URL of the category's tile image
                        MenuImage.MenuBuilder(context).images(rewardCategory.images).imageType("tile")
                            .build(),
                        rewardCategory.categoryPoints
                    )
                )
            }
        }
        return rewardsModelData
    }

    fun transformTransaction(
        response: List<Data>
    ): List<TransactionHistory> {
        val transactionHistory = mutableListOf<TransactionHistory>()

        // Each record may carry an order, a loyalty event, or both; the order entry comes first
        response.forEach {
            // Missing fields get defaults: orderId and posCheckNo become "0", a null points or
            // pointsEarned becomes -1, total becomes 0.0, pickupMethodId becomes 0 and channel
            // becomes "Mobile".
            it.order?.let { orderResponse ->
                val orderHistory = TransactionOrderHistory(
                    orderResponse.orderId ?: "0",
                    orderResponse.posCheckNo ?: "0",
                    orderResponse.posCheckId,
                    DateUtils.parseHttpDate(orderResponse.orderDate),
                    orderResponse.points?.pointsEarned ?: -1,
                    orderResponse.total ?: 0.0,
                    getQuantitySize(orderResponse.orderItems),
                    orderResponse.storeId.toString(),
                    orderResponse.address,
                    orderResponse.pickupMethodId ?: 0,
                    orderResponse.channel ?: "Mobile",
                    orderResponse.hasFeedback
                )
                // Each TransactionHistory holds exactly one side, and the other side is null. A
                // record with both parts therefore yields two entries, and a record with neither
                // yields none.
                transactionHistory.add(TransactionHistory(orderHistory, null))
            }

            it.loyalty?.let { loyaltyResponse ->
                val loyaltyHistory = TransactionLoyaltyHistory(
                    loyaltyResponse.title,
                    loyaltyResponse.transactionType,
                    loyaltyResponse.points,
                    DateUtils.parseHttpDate(loyaltyResponse.transactionDateTime),
                    loyaltyResponse.images,
                    loyaltyResponse.rewardCode
                )
                transactionHistory.add(TransactionHistory(null, loyaltyHistory))
            }
        }

        return transactionHistory
    }

    /**
     * Adds up quantity across the top-level items. For example, items with quantities 2 and 1 give
     * 3, and an empty list gives 0. Modifier quantities are not counted.
     */
    private fun getQuantitySize(orderItems: List<OrderItems>): Int {
        var total = 0
        orderItems.forEach { orderItem ->
            total += orderItem.quantity
        }
        return total
    }
}
