/*
 * Holds an order built from server JSON: updateOrderDetails copies the line items, money amounts
 * and flags from a response object into the fields inherited from Order, and updateDefaultTip sets
 * the tip from a separate read. Items come from "items" when that key is usable, otherwise from
 * "orderItems", and only the first path runs each item through applyModifiers. setStore accepts
 * any StoreInfo but stores it as an OrderStore, so the serialized "store" field always holds that
 * one type. Bad JSON is logged rather than thrown, so callers keep whatever fields were set before
 * the failure.
 */
package com.quadadex.sdk.reorderWidget.data

import com.ixverix.android.sdk.cart.order.Order
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.lang.reflect.Type
import common.ExceptionLogger
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.menu.Modifier
import shared.OrderStore
import common.StoreInfo

class DunkinOrder : Order() {

    /**
     * Serialized under the key "store"; setStore is the path that converts other store models into
     * this type.
     */
    @SerializedName("store")
    var store: OrderStore? = null

    /**
     * Takes any store model as the order's store: it is read into an [OrderStore] (the JSON keys
     * are the same); null clears the store.
     */
    fun setStore(store: StoreInfo?) {
        // Any other store model goes through a JSON tree round trip, so only fields whose
        // serialized names also exist in OrderStore survive and the rest are dropped.
        this.store = when (store) {
            null -> null
            is OrderStore -> store
            else -> Gson().let { it.fromJson(it.toJsonTree(store), OrderStore::class.java) }
        }
    }

    /**
     * A null object leaves the order untouched. Each amount falls back to 0.0 and each flag to
     * false when its key is missing, JSON null or not a primitive. For example,
     * {"orderItems":[…],"subtotal":5.5} gives items from orderItems with their modifiers as
     * parsed, subtotal 5.5, tax and total 0.0, and both flags false.
     */
    fun updateOrderDetails(orderJsonObject: JsonObject?) {
        if (orderJsonObject != null) {
            try {
                // The TypeToken keeps the generic element type, so Gson builds MenuItem objects
                // rather than maps.
                val type: Type = object : TypeToken<ArrayList<MenuItem>?>() {}.type
                if (orderJsonObject.get("items") != null && !orderJsonObject.get("items")
                        .isJsonNull && orderJsonObject.get("items").isJsonArray
                ) {
                    val items: MutableList<MenuItem> = GsonInstrumentation.fromJson(
                        Gson(),
                        orderJsonObject.getAsJsonArray("items").toString(),
                        type
                    )
                    // Only this branch normalizes modifiers, so items parsed from orderItems can
                    // still hold a null modifier list.
                    for (orderItemObject in items) {
                        applyModifiers(orderItemObject, orderItemObject.modifiers)
                    }
                    items.also { this.items = it }
                } else if (orderJsonObject.get("orderItems") != null && !orderJsonObject.get(
                        "orderItems"
                    )
                        .isJsonNull && orderJsonObject.get(
                        "orderItems"
                    ).isJsonArray
                ) {
                    val items: MutableList<MenuItem> = GsonInstrumentation.fromJson(
                        Gson(),
                        orderJsonObject.getAsJsonArray("orderItems").toString(),
                        type
                    )
                    items.also { this.items = it }
                } else {
                    // When neither list key is usable, the order is cleared to no items rather
                    // than keeping the old ones.
                    items = java.util.ArrayList()
                }
                // A primitive that is not numeric, such as a text string, makes asDouble throw;
                // the catch below then leaves this field and every later one with its previous
                // value.
                subtotal = if (orderJsonObject.get("subtotal") != null && !orderJsonObject.get(
                        "subtotal"
                    )
                        .isJsonNull && orderJsonObject.get("subtotal").isJsonPrimitive
                ) orderJsonObject["subtotal"].asDouble else 0.0
                tax =
                    if (orderJsonObject.get("tax") != null && !orderJsonObject.get("tax").isJsonNull && orderJsonObject.get(
                            "tax"
                        ).isJsonPrimitive
                    ) orderJsonObject["tax"].asDouble else 0.0
                total = if (orderJsonObject.get("total") != null && !orderJsonObject.get(
                        "total"
                    )
                        .isJsonNull && orderJsonObject.get("total").isJsonPrimitive
                ) orderJsonObject["total"].asDouble else 0.0

                isApplyDiscounts = orderJsonObject.get("applyDiscounts") != null &&
                        !orderJsonObject.get("applyDiscounts").isJsonNull &&
                        orderJsonObject.get("applyDiscounts").isJsonPrimitive &&
                        orderJsonObject["applyDiscounts"].asBoolean
                totalDiscounts =
                    if (orderJsonObject.get("discountTotal") != null && !orderJsonObject.get(
                            "discountTotal"
                        )
                            .isJsonNull && orderJsonObject.get("discountTotal").isJsonPrimitive
                    ) orderJsonObject["discountTotal"].asDouble else 0.0
                bottleDeposit =
                    if (orderJsonObject.get("bottleDeposit") != null && !orderJsonObject.get(
                            "bottleDeposit"
                        )
                            .isJsonNull && orderJsonObject.get("bottleDeposit").isJsonPrimitive
                    ) orderJsonObject["bottleDeposit"].asDouble else 0.0
                isTipEnabled = orderJsonObject.get("tipEnabled") != null &&
                        !orderJsonObject.get("tipEnabled").isJsonNull &&
                        orderJsonObject.get("tipEnabled").isJsonPrimitive &&
                        orderJsonObject["tipEnabled"].asBoolean
            } catch (e: Exception) {
                ExceptionLogger.logException(e)
            }
        }
    }

    /**
     * Gives the item the modifiers the server sent with it; none sent leaves it with an empty
     * list, so later code can walk the list without a null check.
     */
    private fun applyModifiers(item: MenuItem, modifiers: List<Modifier>?) {
        item.modifiers = modifiers?.let { ArrayList(it) } ?: ArrayList()
    }

    /**
     * Separate from updateOrderDetails; a missing, null or non-primitive tip sets -1.0 instead of
     * the 0.0 that the other amounts use.
     */
    fun updateDefaultTip(orderJsonObject: JsonObject?) {
        if (orderJsonObject != null) {
            try {
                tip = if (orderJsonObject.get("tip") != null && !orderJsonObject.get("tip")
                        .isJsonNull && orderJsonObject.get("tip").isJsonPrimitive
                ) orderJsonObject["tip"].asDouble else -1.0
            } catch (e: Exception) {
                ExceptionLogger.logException(e)
            }
        }
    }

}
