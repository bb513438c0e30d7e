/*
 * Converts the app's user, cart, reward, car and order objects into the order SDK's models, and
 * also produces a JSON copy of a purchase order and a pickup timestamp string. The mapper is a
 * stateless singleton, so each overload builds a fresh target with apply and copies fields across.
 * The list helpers map each element through the single-item overloads. The cart-item overload in
 * turn maps every modifier through the modifier overload.
 */
package com.quadadex.sdk.reorderWidget.managers

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.sdk.cart.order.Customer
import com.ixverix.android.sdk.cart.order.ModifierOption
import com.ixverix.android.sdk.cart.order.Offer
import com.ixverix.android.sdk.cart.order.OrderItem
import com.ixverix.android.sdk.cart.order.PurchaseOrder
import com.ixverix.android.sdk.cart.order.UserVehicle
import com.ixverix.android.sdk.dataStore.IObjectMapper
import com.ixverix.android.sdk.user.User
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.data.DunkinPurchaseOrder
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import app.Car
import com.ixverix.android.sdk.cart.menu.MenuItem as CartItem
import com.ixverix.android.sdk.cart.menu.Modifier
import com.ixverix.android.dunkindonuts.data.DunkinOffer as Reward
import common.StoreInfo

object ObjectMapper : IObjectMapper {
    /**
     * A null user gives a null customer, while a present user has its SMS number copied into the
     * primary phone field.
     */
    fun map(user: User?): Customer? {
        if (user != null) {
            return Customer().apply {
                primaryPhoneNumber = user.primarySmsNumber
                email = user.email
                firstName = user.firstName
                lastName = user.lastName
            }
        }
        return null
    }

    fun map(cartItem: CartItem): OrderItem {
        return OrderItem().apply {
            // Null or empty modifiers become an empty list rather than null, so the order item
            // always carries a list.
            modifiers = if (!cartItem.modifiers.isNullOrEmpty()) cartItem.modifiers.map { map(it) } else emptyList()
            quantity = cartItem.quantity
            // The menu item id is converted with toLong(), while the modifier id is converted with
            // toInt().
            menuItemId = cartItem.menuItemId.toLong()
            // The name is preferred; itemName is used only when name is null.
            displayName = cartItem.name ?: cartItem.itemName
            // A missing category becomes an empty string instead of null.
            categoryId = cartItem.categoryId ?: ""
            uniqueId = cartItem.uniqueId
            currentlyUnavailable = cartItem.isCurrentlyUnavailable
            priceTotal = cartItem.priceTotal
        }
    }

    fun map(modifier: Modifier): ModifierOption {
        return ModifierOption().apply {
            quantity = modifier.quantity
            menuItemId = modifier.menuItemId.toInt()
            plu = modifier.plu
            // The discount code is filled from the same plu value as the line above.
            discountCode = modifier.plu
            itemDescription = modifier.itemDescription
            displayName = modifier.name
            currentlyUnavailable = modifier.isCurrentlyUnavailable
            priceTotal = modifier.price
        }
    }

    /**
     * Every field is null when the order has no customer, and no phone number is set by this
     * overload.
     */
    fun map(order: DunkinOrder): Customer {
        return Customer().apply {
            firstName = order.customer?.firstName
            lastName = order.customer?.lastName
            email = order.customer?.email
        }
    }

    /**
     * Without a car this returns an empty UserVehicle rather than null.
     */
    fun mapToCarPreference(purchaseOrder: DunkinPurchaseOrder): UserVehicle {
        val vehicle = UserVehicle()
        purchaseOrder.car?.let {
            vehicle.typeCode = it.type.code
            vehicle.makeCode = it.make.code
            vehicle.id = it.id.toString()
            vehicle.colorCode = it.color.code
        }
        return vehicle
    }

    /**
     * The purchase order's own JSON text is parsed back by Gson, giving a mutable JsonObject tree.
     */
    fun map(purchaseOrder: PurchaseOrder): JsonObject {
        val gson = Gson()
        return gson.fromJson(purchaseOrder.toJSONOBject().toString(), JsonObject::class.java)
    }

    fun mapMenuItems(items: List<CartItem>): List<OrderItem> = items.map { map(it) }

    fun mapOffers(rewards: List<Reward>): List<Offer> = rewards.map { map(it) }

    /**
     * This gives an offer not redeemed in store and with no store, so storeId ends up 0.
     */
    fun map(reward: Reward): Offer = map(reward, false, null)

    fun map(reward: Reward, redeemInStore: Boolean, store: StoreInfo?): Offer {
        return Offer().apply {
            // A missing store or storeId falls back to 0.
            storeId= store?.storeId?.toInt()?: 0
            this.redeemInStore = redeemInStore
            redemptionType = reward.redemptionType
            redemptionCode= reward.redemptionCode
            title= reward.title
            id= reward.id
            type= reward.type
            offerCode= reward.offerCode
            offerType= reward.offerType
        }
    }

    /**
     * The application's customDate is used when it is set, shifted into the system zone; otherwise
     * the current time is used. Formatting an OffsetDateTime with ISO_ZONED_DATE_TIME ends the
     * text at the offset, with no bracketed region id.
     */
    fun mapPickupTime(): String {
        val now = ZonedDateTime.now()
        val date = DunkinApplication.getInstance().customDate?.let {
            ZonedDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
        } ?: now
        return date.toOffsetDateTime().format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }
}
