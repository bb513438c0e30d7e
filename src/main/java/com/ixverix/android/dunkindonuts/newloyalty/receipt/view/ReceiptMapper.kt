package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import com.ixverix.android.dunkindonuts.data.DunkinOffer
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.menu.Modifier
import com.ixverix.android.sdk.cart.order.Points
import com.ixverix.android.sdk.store.StoreAddress
import o.DateUtils

/**
 * Turns an order of the transaction history into the order the receipt shows and reorders from.
 */
object ReceiptMapper {

    @JvmStatic
    fun map(transaction: TransactionOrder): DunkinOrder {
        val order = DunkinOrder()
        order.orderId = transaction.orderId
        order.posCheckNo = transaction.posCheckNo
        order.posCheckId = transaction.posCheckId
        order.storeId = transaction.storeId?.toString()
        order.orderDate = DateUtils.parseHttpDate(transaction.orderDate)
        order.channel = transaction.channel
        order.status = transaction.status
        order.pickupMethod = transaction.pickupMethod
        order.pickupMethodId = transaction.pickupMethodId
        order.paymentType = transaction.paymentType
        order.cardType = transaction.cardType
        order.cardNoEnding = transaction.cardNoEnding
        order.subtotal = transaction.subtotal
        order.tax = transaction.tax
        order.tip = transaction.tip
        order.total = transaction.total ?: 0.0
        order.bottleDeposit = transaction.bottleDeposit
        order.discount = transaction.discountTotal
        order.totalDiscounts = transaction.discountTotal
        order.setHasFeedback(transaction.hasFeedback)

        transaction.address?.let { source ->
            val address = StoreAddress()
            address.line1 = source.line1
            address.line2 = source.line2
            address.adlAddInfo = source.adlAddInfo
            address.city = source.city
            address.state = source.state
            address.setPostalCode(source.postalCode)
            order.setAddress(address)
        }

        transaction.points?.let { source ->
            val points = Points()
            points.earned = source.pointsEarned ?: -1
            points.base = source.basePoints
            points.boosted = source.boostedPoints
            points.bonus = source.bonusPoints
            order.points = points
        }

        order.items = transaction.orderItems.map { source ->
            val item = MenuItem()
            item.setMenuItemId(source.menuItemId.toString())
            item.setCategoryId(source.categoryId)
            item.setDisplayName(source.itemDescription)
            item.quantity = source.quantity
            item.setPriceTotal(source.priceTotal)
            item.setModifiers(source.modifierOptions.map { option ->
                val modifier = Modifier()
                modifier.setMenuItemId(option.menuItemId.toString())
                modifier.setDisplayName(option.itemDescription)
                modifier.setQuantity(option.quantity)
                modifier.setPriceTotal(option.priceTotal)
                modifier
            })
            item
        }

        order.offers = transaction.offers.map { source ->
            val offer = DunkinOffer()
            offer.setTitle(source.title)
            offer.setRedemptionCode(source.redemptionCode)
            offer.setRedemptionType(source.redemptionType)
            offer
        }
        return order
    }
}
