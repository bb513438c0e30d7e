/*
 * Converts app-side menu items, modifiers, loyalty offers, users, orders and cars into the SDK's
 * order-model types, and builds a pickup-time string. Each mapping copies fields one by one onto a
 * freshly constructed target and fills defaults where the source is empty: "0" for a missing
 * category, 0 for a missing store ID, and an empty modifier list. The list helpers and the
 * cart-item mapper call the single-object overloads, so a change to one of those overloads affects
 * every caller. The object keeps no state of its own, and only mapPickupTime reads the
 * application's custom date.
 */
package com.ixverix.android.dunkindonuts.managers

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.ixverix.android.sdk.cart.order.Customer
import com.ixverix.android.sdk.cart.order.ModifierOption
import com.ixverix.android.sdk.cart.order.Offer
import com.ixverix.android.sdk.cart.order.OrderItem
import com.ixverix.android.sdk.cart.order.PurchaseOrder
import com.ixverix.android.sdk.cart.order.ScheduleInfo
import com.ixverix.android.sdk.cart.order.UserVehicle
import com.ixverix.android.sdk.dataStore.IObjectMapper
import com.ixverix.android.sdk.user.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList

import com.ixverix.android.sdk.cart.menu.MenuItem as CartItem
import app.AppPurchaseOrder as CustomerCar
import com.ixverix.android.dunkindonuts.data.DunkinOffer as LoyaltyOffer
import com.ixverix.android.sdk.cart.menu.Modifier as ModifierItem
import com.ixverix.android.sdk.cart.order.Order as OrderDetails
import com.ixverix.android.sdk.store.Store as StoreInfo

object ObjectMapper : IObjectMapper {

    /**
     * Builds one order-side modifier option from a menu modifier, carrying over its quantity,
     * price total and availability flag.
     */
    fun map(modifier: ModifierItem): ModifierOption {
        val mappedModifier = ModifierOption()
        mappedModifier.menuItemId = modifier.menuItemId.toInt()
        mappedModifier.plu = modifier.plu
        // The discount code is filled from the same PLU value as the line above.
        mappedModifier.discountCode = modifier.plu
        mappedModifier.itemDescription = modifier.itemDescription
        mappedModifier.displayName = modifier.displayName
        mappedModifier.quantity = modifier.quantity
        mappedModifier.priceTotal = modifier.priceTotal
        mappedModifier.currentlyUnavailable = modifier.isCurrentlyUnavailable
        return mappedModifier
    }

    fun map(source: CartItem): OrderItem {
        val mappedItem = OrderItem()

        val modOptions: List<ModifierOption>

        // A null or empty modifier list both end up as an empty list, so the mapped item's
        // modifiers are never null.
        if (source.modifierOptions.isNullOrEmpty()) {
            modOptions = emptyList()
        } else {
            // Each modifier goes through the ModifierOption overload above, and the source order
            // is kept.
            modOptions = source.modifierOptions.map { map(it) }
        }
        mappedItem.modifiers = modOptions

        mappedItem.quantity = source.quantity
        mappedItem.menuItemId = source.menuItemId.toLong()
        // When the display name is null, the item name is used in its place.
        mappedItem.displayName = source.displayName ?: source.itemName
        // A null or empty category becomes "0", so a source with an empty category ID yields
        // categoryId "0".
        mappedItem.categoryId = if (source.categoryId.isNullOrEmpty()) "0" else source.categoryId
        mappedItem.uniqueId = source.uniqueId
        mappedItem.currentlyUnavailable = source.isCurrentlyUnavailable
        mappedItem.priceTotal = source.priceTotal

        return mappedItem
    }

    /**
     * Only the name and email are copied. If the order has no customer, all three fields stay null
     * rather than the call failing.
     */
    fun map(source: OrderDetails): Customer {
        val mappedCustomer = Customer()
        mappedCustomer.firstName = source.customer?.firstName
        mappedCustomer.lastName = source.customer?.lastName
        mappedCustomer.email = source.customer?.email

        return mappedCustomer
    }

    /**
     * Without a car on the purchase order, this returns a UserVehicle whose fields are left at
     * their defaults.
     */
    fun mapToCarPreference(customerCar: CustomerCar): UserVehicle {

            val vehicle = UserVehicle()
            val userInputCar = customerCar.car
            if (userInputCar != null) {
                vehicle.typeCode = userInputCar.carType.code
                vehicle.makeCode = userInputCar.make.code
                // The numeric car ID is stored as its string form.
                vehicle.id = userInputCar.id.toString()
                vehicle.colorCode = userInputCar.carColor.code
            }

            return vehicle
    }
    
    /**
     * Returns null for a null user. Otherwise the customer's phone number is taken from the user's
     * primary SMS number.
     */
    fun map(user: User?): Customer? {
        val customer = user?.let {
            Customer().apply {
                primaryPhoneNumber = it.primarySmsNumber
                email = it.email
                firstName = it.firstName
                lastName = it.lastName
            }
        }
        return customer

    }

    /**
     * Serializes the purchase order to an org.json object, turns that into text, and parses the
     * text back into a Gson JsonObject. Both steps go through the New Relic instrumentation
     * wrappers.
     */
    fun map(order: PurchaseOrder): JsonObject {
        val gson = Gson()
        val json = order.toJSONOBject()
        return GsonInstrumentation.fromJson(gson,
            if (json == null) json.toString() else JSONObjectInstrumentation.toString(
                json), JsonObject::class.java)
    }

    /**
     * Maps every cart item with the OrderItem overload and keeps the input order. An empty input
     * gives an empty list.
     */
    fun mapMenuItems(items: List<CartItem>): List<OrderItem> {
        val mappedItems = ArrayList<OrderItem>()
        items.forEach {
            mappedItems.add(map(it))
        }
        return mappedItems
    }

    /**
     * Maps each offer through the single-argument overload, so no offer in the result is tied to a
     * store or marked for in-store redemption.
     */
    fun mapOffers(offers: List<LoyaltyOffer>): List<Offer> {
        val mappedOffers: MutableList<Offer> = ArrayList<Offer>()

        offers.forEach({
            mappedOffers.add(map(it))
        })
        return mappedOffers
    }

    /**
     * Defaults to redeemInStore false and storeId 0 by passing no store.
     */
    fun map(source: LoyaltyOffer): Offer = map(source, false, null)

    fun map(source: LoyaltyOffer, redeemInStore: Boolean, store: StoreInfo?): Offer {

        val mappedOffer = Offer()
        // A missing store, or a store with no ID, gives storeId 0. Otherwise the store ID is
        // converted to an Int.
        mappedOffer.storeId = if (store?.storeId != null) store.storeId!!.toInt() else 0
        mappedOffer.redeemInStore = redeemInStore
        mappedOffer.redemptionType = source.redemptionType
        mappedOffer.redemptionCode = source.redemptionCode
        mappedOffer.title = source.title
        mappedOffer.id = source.id
        mappedOffer.type = source.type
        mappedOffer.offerCode = source.offerCode
        mappedOffer.offerType = source.offerType
        return mappedOffer
    }

    /**
     * Unlike the overload above, the redemption code is the conversion's certificate number.
     */
    fun map(source: LoyaltyOffer,
            redemption: PointConversionModel,
            redeemInStore: Boolean,
            store: StoreInfo?): Offer {

        val mappedOffer = Offer()
        // The same 0 default applies when there is no store or store ID.
        mappedOffer.storeId = if (store?.storeId != null) store.storeId!!.toInt() else 0
        mappedOffer.redeemInStore = redeemInStore
        mappedOffer.redemptionType = source.redemptionType
        mappedOffer.redemptionCode = redemption.certificateNumber
        mappedOffer.title = source.title
        mappedOffer.id = source.id
        mappedOffer.type = source.type
        mappedOffer.offerCode = source.offerCode
        mappedOffer.offerType = source.offerType
        return mappedOffer
    }

    fun map(date: String, time: String?): ScheduleInfo {
        // The arguments are passed as time and then date, the reverse of this method's parameter
        // order. The time may be null.
        return ScheduleInfo(time, date)
    }

    /**
     * Produces the pickup time as ISO text, using the current moment unless the application has a
     * custom date set.
     */
    fun mapPickupTime(): String {
        val time = ZonedDateTime.now()

        // A custom date, when set, replaces the current time
        val customDate = DunkinApplication.getInstance().customDate
        val calendar = if (customDate != null) {
            // The custom date is placed in the device's default zone, so its offset matches the
            // one used for the current time.
            ZonedDateTime.ofInstant(
                customDate.toInstant(),
                ZoneId.systemDefault()
            )
        } else time

        // An OffsetDateTime carries no region ID, so the text ends with a numeric offset such as
        // -05:00 and has no bracketed zone name.
        return calendar.toOffsetDateTime()
            .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

    }
}
